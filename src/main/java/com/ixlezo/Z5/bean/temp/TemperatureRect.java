/*
 * A temperature reading over a rectangular area. Equality and hashing add the rectangle bounds to
 * the base fields.
 */
package com.ixlezo.Z5.bean.temp;

import android.graphics.Rect;

import java.util.Objects;

public class TemperatureRect extends BaseTemperatureInfo {
    public Rect rect;

    public TemperatureRect() {
    }

    public TemperatureRect(Rect rect) {
        // Keeps the caller's Rect rather than a copy, so later changes to that Rect change this
        // item and its equality.
        this.rect = rect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemperatureRect)) return false;
        if (!super.equals(o)) return false;
        TemperatureRect that = (TemperatureRect) o;
        // Rect equality compares all four edges.
        return rect.equals(that.rect) && position == that.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), rect);
    }

    @Override
    public String toString() {
        return "TemperatureRect{" +
                "position=" + position +
                ", minTemp='" + minTemp + '\'' +
                ", maxTemp='" + maxTemp + '\'' +
                ", avgTemp='" + avgTemp + '\'' +
                ", rect=" + rect +
                '}';
    }
}
