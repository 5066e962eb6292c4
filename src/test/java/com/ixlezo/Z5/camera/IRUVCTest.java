/*
 * Checks measure on a line drawn upward along one column and on the frame's bottom-right pixel.
 */
package com.ixlezo.Z5.camera;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import com.ixlezo.Z5.bean.temp.BaseTemperatureInfo;
import com.ixlezo.Z5.bean.temp.TemperatureLine;
import com.ixlezo.Z5.bean.temp.TemperaturePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in camera's frame is 256 x 192 pixels at 20 + 0.1 x + 0.2 y degrees. */
@RunWith(RobolectricTestRunner.class)
public class IRUVCTest {

    @Test
    public void measuresSteepReversedLinesAndTheFramesLastPixel() {
        IRUVC camera = new IRUVC();
        // The line from (6, 50) to (6, 0) covers y 50 down to 0. That gives 20.6 at y 0, 30.6 at y
        // 50, and an average at y 25 of 25.6.
        assertEquals("20.6 30.6 25.6", measured(camera, new TemperatureLine(new Point(6, 50), new Point(6, 0))));
        assertEquals("83.7 83.7 83.7", measured(camera, new TemperaturePoint(255, 191)));
    }

    private static String measured(IRUVC camera, BaseTemperatureInfo shape) {
        camera.measure(shape);
        return shape.minTemp + " " + shape.maxTemp + " " + shape.avgTemp;
    }
}
