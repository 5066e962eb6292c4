/*
 * Lists measurement points as rows labelled P1, P2 and so on, each with a single temperature.
 */
package com.ixlezo.Z5.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ixlezo.Z5.R;
import com.ixlezo.Z5.bean.temp.TemperaturePoint;

import java.util.Locale;

public class TempPointAdapter extends TempBaseAdapter<TemperaturePoint> {
    public TempPointAdapter(Context context) {
        super(context, new DiffUtil.ItemCallback<TemperaturePoint>() {
            @Override
            public boolean areItemsTheSame(@NonNull TemperaturePoint oldItem, @NonNull TemperaturePoint newItem) {
                // A point is the same row only at the same coordinates and list slot.
                return oldItem.point.equals(newItem.point) && oldItem.position == newItem.position;
            }

            @Override
            public boolean areContentsTheSame(@NonNull TemperaturePoint oldItem, @NonNull TemperaturePoint newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder<TemperaturePoint> holder, int position) {
        TemperaturePoint t = getItem(position);
        // Each point has one reading, so the min and average fields are hidden and the max field
        // shows that reading under the temp_temp format instead of temp_max.
        holder.tvAvg.setVisibility(View.GONE);
        holder.tvMin.setVisibility(View.GONE);
        holder.tvName.setText(String.format(Locale.CHINA, "P%d", t.position + 1));
        holder.tvMax.setText(String.format(Locale.CHINA, mContext.getString(R.string.temp_temp), t.maxTemp));
    }
}
