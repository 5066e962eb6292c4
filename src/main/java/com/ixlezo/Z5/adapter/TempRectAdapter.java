/*
 * Lists measurement rectangles as rows labelled R1, R2 and so on, with min, max and average
 * temperatures.
 */
package com.ixlezo.Z5.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ixlezo.Z5.R;
import com.ixlezo.Z5.bean.temp.TemperatureRect;

import java.util.Locale;

public class TempRectAdapter extends TempBaseAdapter<TemperatureRect> {
    public TempRectAdapter(Context context) {
        super(context, new DiffUtil.ItemCallback<TemperatureRect>() {
            @Override
            public boolean areItemsTheSame(@NonNull TemperatureRect oldItem, @NonNull TemperatureRect newItem) {
                // Unlike the line and point adapters, row identity here ignores position, so two
                // items with equal bounds are treated as one row even if their slots differ.
                return oldItem.rect.equals(newItem.rect);
            }

            @Override
            public boolean areContentsTheSame(@NonNull TemperatureRect oldItem, @NonNull TemperatureRect newItem) {
                // Content equality also covers position and the three temperature strings.
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder<TemperatureRect> holder, int position) {
        TemperatureRect t = getItem(position);
        holder.tvName.setText(String.format(Locale.CHINA, "R%d", t.position + 1));
        holder.tvMin.setText(String.format(Locale.CHINA, mContext.getString(R.string.temp_min), t.minTemp));
        holder.tvMax.setText(String.format(Locale.CHINA, mContext.getString(R.string.temp_max), t.maxTemp));
        holder.tvAvg.setText(String.format(Locale.CHINA, mContext.getString(R.string.temp_avg), t.avgTemp));
    }
}
