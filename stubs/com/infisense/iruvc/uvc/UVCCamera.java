/*
 * Stand-in for the thermal module's USB SDK and its device, which can't be had here: a simulated
 * attached camera with a fixed resolution, firmware and serial number, whose temperature at each
 * pixel is a plain function of its position. Written from this app's calls, not from the SDK.
 */
package com.infisense.iruvc.uvc;

public class UVCCamera {
    public static final int WIDTH = 256;
    public static final int HEIGHT = 192;

    public int getWidth() {
        return WIDTH;
    }

    public int getHeight() {
        return HEIGHT;
    }

    /** Degrees Celsius, row by row: 20 + 0.1 x + 0.2 y. */
    public float[] getTemperatureFrame() {
        float[] frame = new float[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                frame[y * WIDTH + x] = 20 + x / 10f + y / 5f;
            }
        }
        return frame;
    }
}
