/*
 * Lists measurement lines as rows labelled L1, L2 and so on, with min, max and average
 * temperatures formatted through string resources.
 */
package com.ixlezo.Z5.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ixlezo.Z5.R;
import com.ixlezo.Z5.bean.temp.TemperatureLine;

import java.util.Locale;

public class TempLineAdapter extends TempBaseAdapter<TemperatureLine> {
    public TempLineAdapter(Context context) {
        super(context, new DiffUtil.ItemCallback<TemperatureLine>() {
            @Override
            public boolean areItemsTheSame(@NonNull TemperatureLine oldItem, @NonNull TemperatureLine newItem) {
                // Counts as the same row only when both end points and the list slot match, so
                // moving an end point is treated as a new row rather than a content change.
                return oldItem.line.start.equals(newItem.line.start) &&
                        oldItem.line.end.equals(newItem.line.end) &&
                        oldItem.position == newItem.position;

            }

            @Override
            public boolean areContentsTheSame(@NonNull TemperatureLine oldItem, @NonNull TemperatureLine newItem) {
                // Any change in the temperature strings counts as a content change and rebinds the
                // row.
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder<TemperatureLine> holder, int position) {
        TemperatureLine t = getItem(position);
        // The label is one-based, so position 0 shows as L1.
        holder.tvName.setText(String.format(Locale.CHINA, "L%d", t.position + 1));
        holder.tvMin.setText(String.format(Locale.CHINA, mContext.getString(R.string.temp_min), t.minTemp));
        holder.tvMax.setText(String.format(Locale.CHINA, mContext.getString(R.string.temp_max), t.maxTemp));
        holder.tvAvg.setText(String.format(Locale.CHINA, mContext.getString(R.string.temp_avg), t.avgTemp));
    }
}
