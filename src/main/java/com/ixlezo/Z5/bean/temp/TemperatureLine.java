/*
 * Holds a line, as a start and end point wrapped in a Line, together with the temperature fields
 * inherited from BaseTemperatureInfo, and compares, hashes and prints it by those values.
 */
package com.ixlezo.Z5.bean.temp;

import android.graphics.Point;

import com.infisense.iruvc.utils.Line;

import java.util.Objects;

public class TemperatureLine extends BaseTemperatureInfo {
    public Line line;

    public TemperatureLine() {
    }

    public TemperatureLine(Point start, Point end) {
        // The no-argument constructor leaves line null until a caller assigns it.
        this.line = new Line(start, end);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemperatureLine)) return false;
        if (!super.equals(o)) return false;
        TemperatureLine that = (TemperatureLine) o;
        // Endpoints must match in order, so a line from A to B is not equal to one from B to A.
        return line.start.equals(that.line.start) && line.end.equals(that.line.end) && position == that.position;
    }

    @Override
    public int hashCode() {
        // Adds the endpoints that equals compares on top of the base hash.
        return Objects.hash(super.hashCode(), line.start, line.end);
    }

    @Override
    public String toString() {
        String lStr = "";
        // A null line prints as line=null in place of its endpoints.
        if (line != null) {
            lStr += ", line.start=" + line.start +
                    ", line.end=" + line.end;
        } else {
            lStr = ", line=null";
        }
        return "TemperatureLine{" +
                "position=" + position +
                ", minTemp='" + minTemp + '\'' +
                ", maxTemp='" + maxTemp + '\'' +
                ", avgTemp='" + avgTemp + '\'' +
                lStr +
                '}';
    }
}
