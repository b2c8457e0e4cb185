/*
 * Binds industry records into item_sy_sort cells, each an icon loaded with Glide plus a name, and
 * sends each cell tap with the list and position to a single listener. updateData swaps the list
 * and redraws every cell, and a null list means no cells.
 */
package com.evvora.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvora.Model.AllIndustryM;
import com.evvora.liaoshang.R;

import java.util.List;

/**
 * Industry icon and name cells of the home industry grid.
 */
public class SySortAdapter extends RecyclerView.Adapter<SySortAdapter.ViewHolder> {
    private Context context;
    private List<AllIndustryM.ResultObjBean> data;
    /**
     * Null until set, and taps are ignored then.
     */
    private OnItemClickListener listener;

    public SySortAdapter(Context context, List<AllIndustryM.ResultObjBean> data) {
        this.context = context;
        this.data = data;
    }

    public void updateData(List<AllIndustryM.ResultObjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sy_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllIndustryM.ResultObjBean item = data.get(position);
        // The placeholder shows until the icon loads, and it hides the icon a recycled cell showed
        // before.
        Glide.with(context).load(item.getIcon()).apply(new RequestOptions().placeholder(R.mipmap.deer)).into(holder.ivIcon);
        holder.tvName.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is taken when the cell is tapped, so it follows later changes to
                // the list. It can be RecyclerView.NO_POSITION (-1) while the layout is changing.
                listener.onItemClick(v, data, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, List<AllIndustryM.ResultObjBean> list, int position);
    }
}
