/*
 * A temperature reading at one pixel coordinate. Equality and hashing add the point to the base
 * fields.
 */
package com.ixlezo.Z5.bean.temp;

import android.graphics.Point;

import java.util.Objects;

public class TemperaturePoint extends BaseTemperatureInfo {
    public Point point;

    public TemperaturePoint() {
    }

    public TemperaturePoint(int x, int y) {
        this.point = new Point(x, y);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemperaturePoint)) return false;
        if (!super.equals(o)) return false;
        TemperaturePoint that = (TemperaturePoint) o;
        // Point equality compares x and y, so two items at the same coordinates with equal
        // readings and slot are equal.
        return point.equals(that.point) && position == that.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), point);
    }

    @Override
    public String toString() {
        return "TemperaturePoint{" +
                "position=" + position +
                ", minTemp='" + minTemp + '\'' +
                ", maxTemp='" + maxTemp + '\'' +
                ", avgTemp='" + avgTemp + '\'' +
                ", point=" + point +
                '}';
    }
}
