package com.ixlezo.Z5.camera;

import android.graphics.Point;
import android.graphics.Rect;

import com.infisense.iruvc.ircmd.IRCMD;
import com.infisense.iruvc.utils.CommonParams;
import com.infisense.iruvc.utils.Line;
import com.infisense.iruvc.uvc.UVCCamera;
import com.ixlezo.Z5.MyApp;
import com.ixlezo.Z5.bean.temp.BaseTemperatureInfo;
import com.ixlezo.Z5.bean.temp.TemperatureLine;
import com.ixlezo.Z5.bean.temp.TemperaturePoint;
import com.ixlezo.Z5.bean.temp.TemperatureRect;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The thermal camera: connects the attached device, keeps its command channel and its current
 * temperature frame, and measures shapes given in frame pixels.
 */
public class IRUVC {
    private final UVCCamera uvcCamera;
    private final IRCMD ircmd;
    /** Degrees Celsius, row by row, getWidth() pixels a row. */
    private final float[] temperature;

    public IRUVC() {
        uvcCamera = new UVCCamera();
        ircmd = new IRCMD();
        MyApp.series_number = new String(ircmd.getDeviceInfo(CommonParams.DeviceInfoType.DEV_INFO_GET_SN),
                StandardCharsets.US_ASCII).trim();
        temperature = uvcCamera.getTemperatureFrame();
    }

    public IRCMD getIrcmd() {
        return ircmd;
    }

    public int getWidth() {
        return uvcCamera.getWidth();
    }

    public int getHeight() {
        return uvcCamera.getHeight();
    }

    /**
     * Fills the shape's min, max and average over the pixels it covers: a point its own pixel, a
     * line one pixel a step along its longer axis, a rectangle every pixel with its right and
     * bottom edges included.
     */
    public void measure(BaseTemperatureInfo shape) {
        List<Float> temps = new ArrayList<>();
        if (shape instanceof TemperaturePoint) {
            Point p = ((TemperaturePoint) shape).point;
            temps.add(temperature[p.y * getWidth() + p.x]);
        } else if (shape instanceof TemperatureLine) {
            Line line = ((TemperatureLine) shape).line;
            int dx = line.end.x - line.start.x;
            int dy = line.end.y - line.start.y;
            int steps = Math.max(1, Math.max(Math.abs(dx), Math.abs(dy)));
            for (int i = 0; i <= steps; i++) {
                int x = line.start.x + Math.round(dx * i / (float) steps);
                int y = line.start.y + Math.round(dy * i / (float) steps);
                temps.add(temperature[y * getWidth() + x]);
            }
        } else {
            Rect rect = ((TemperatureRect) shape).rect;
            for (int y = rect.top; y <= rect.bottom; y++) {
                for (int x = rect.left; x <= rect.right; x++) {
                    temps.add(temperature[y * getWidth() + x]);
                }
            }
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        double sum = 0;
        for (float t : temps) {
            min = Math.min(min, t);
            max = Math.max(max, t);
            sum += t;
        }
        shape.minTemp = String.format(Locale.CHINA, "%.1f", min);
        shape.maxTemp = String.format(Locale.CHINA, "%.1f", max);
        shape.avgTemp = String.format(Locale.CHINA, "%.1f", sum / temps.size());
    }
}
