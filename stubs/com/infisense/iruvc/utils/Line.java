/*
 * Stand-in for the thermal module's USB SDK, which no registry serves: a line between two frame
 * pixels. Written from this app's calls, not from the SDK.
 */
package com.infisense.iruvc.utils;

import android.graphics.Point;

public class Line {
    public Point start;
    public Point end;

    public Line(Point start, Point end) {
        this.start = start;
        this.end = end;
    }
}
