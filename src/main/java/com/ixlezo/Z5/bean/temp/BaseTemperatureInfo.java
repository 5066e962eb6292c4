/*
 * Holds the list slot and the min, max and average readings, kept as strings, shared by point,
 * line and rectangle items. Equality and hashing cover exactly these four fields.
 */
package com.ixlezo.Z5.bean.temp;

import java.util.Objects;

public abstract class BaseTemperatureInfo {
    /**
     * Starts at -1 until a slot is set.
     */
    public int position = -1;
    public String minTemp;
    public String maxTemp;
    public String avgTemp;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseTemperatureInfo)) return false;
        BaseTemperatureInfo that = (BaseTemperatureInfo) o;
        return position == that.position &&
                Objects.equals(minTemp, that.minTemp) &&
                Objects.equals(maxTemp, that.maxTemp) &&
                Objects.equals(avgTemp, that.avgTemp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, minTemp, maxTemp, avgTemp);
    }
}
