/*
 * Pulls the DiffUtil item callback out of each adapter and checks which fields make two rows the
 * same item. A rectangle counts by its bounds alone; a point or a line counts by its coordinates
 * and its position together. Main_View sets position to the list index, so for points and lines
 * the index takes part in identity.
 */
package com.ixlezo.Z5.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixlezo.Z5.bean.temp.BaseTemperatureInfo;
import com.ixlezo.Z5.bean.temp.TemperatureLine;
import com.ixlezo.Z5.bean.temp.TemperaturePoint;
import com.ixlezo.Z5.bean.temp.TemperatureRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ItemIdentityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rectanglesAreOneItemByBoundsPointsAndLinesAlsoByIndex() throws Exception {
        DiffUtil.ItemCallback<TemperatureRect> rects = callback(new TempRectAdapter(context));
        // The same bounds at positions 0 and 1 still count as one item; one changed bottom edge
        // makes two.
        assertTrue(rects.areItemsTheSame(at(0, new TemperatureRect(new Rect(1, 2, 3, 4))), at(1, new TemperatureRect(new Rect(1, 2, 3, 4)))));
        assertFalse(rects.areItemsTheSame(at(0, new TemperatureRect(new Rect(1, 2, 3, 4))), at(0, new TemperatureRect(new Rect(1, 2, 3, 5)))));

        DiffUtil.ItemCallback<TemperaturePoint> points = callback(new TempPointAdapter(context));
        assertTrue(points.areItemsTheSame(at(0, new TemperaturePoint(1, 2)), at(0, new TemperaturePoint(1, 2))));
        assertFalse(points.areItemsTheSame(at(0, new TemperaturePoint(1, 2)), at(1, new TemperaturePoint(1, 2))));

        DiffUtil.ItemCallback<TemperatureLine> lines = callback(new TempLineAdapter(context));
        // A line counts as a different item when either an end point or its position differs.
        assertTrue(lines.areItemsTheSame(at(0, line(1, 2, 3, 4)), at(0, line(1, 2, 3, 4))));
        assertFalse(lines.areItemsTheSame(at(0, line(1, 2, 3, 4)), at(0, line(1, 2, 3, 5))));
        assertFalse(lines.areItemsTheSame(at(0, line(1, 2, 3, 4)), at(1, line(1, 2, 3, 4))));
    }

    private static TemperatureLine line(int x1, int y1, int x2, int y2) {
        return new TemperatureLine(new Point(x1, y1), new Point(x2, y2));
    }

    /**
     * Sets position in place and returns the same object, so a shape can be built and placed in
     * one expression.
     */
    private static <T extends BaseTemperatureInfo> T at(int position, T item) {
        item.position = position;
        return item;
    }

    /** The DiffUtil rules that the adapter hands to ListAdapter. */
    @SuppressWarnings("unchecked")
    private static <T> DiffUtil.ItemCallback<T> callback(ListAdapter<T, ?> adapter) throws Exception {
        // getDeclaredField reaches the private fields mDiffer of ListAdapter and mConfig of
        // AsyncListDiffer; if the recyclerview library renames either field, this throws
        // NoSuchFieldException.
        Field differ = ListAdapter.class.getDeclaredField("mDiffer");
        differ.setAccessible(true);
        Field config = AsyncListDiffer.class.getDeclaredField("mConfig");
        config.setAccessible(true);
        return ((AsyncDifferConfig<T>) config.get(differ.get(adapter))).getDiffCallback();
    }
}
