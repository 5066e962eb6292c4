/*
 * Base RecyclerView list adapter for temperature readings. Subclasses supply the DiffUtil callback
 * that decides which rows changed and fill the row views in onBindViewHolder. This class inflates
 * one row layout with a name field and min, max and average text fields. ListAdapter diffs each
 * list passed to submitList against the previous one.
 */
package com.ixlezo.Z5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlezo.Z5.R;
import com.ixlezo.Z5.bean.temp.BaseTemperatureInfo;

public abstract class TempBaseAdapter<T extends BaseTemperatureInfo> extends ListAdapter<T, TempBaseAdapter.LineViewHolder<T>> {
    /**
     * Used by subclasses to load the format strings for each row.
     */
    protected Context mContext;

    public TempBaseAdapter(Context context, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.mContext = context;
    }

    @NonNull
    @Override
    public LineViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false is required, because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_temp_data, parent, false);
        return new LineViewHolder<>(view);

    }

    static class LineViewHolder<T extends BaseTemperatureInfo> extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMin;
        TextView tvMax;
        TextView tvAvg;

        public LineViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvMin = itemView.findViewById(R.id.tvMin);
            tvMax = itemView.findViewById(R.id.tvMax);
            tvAvg = itemView.findViewById(R.id.tvAvg);
        }

    }
}
