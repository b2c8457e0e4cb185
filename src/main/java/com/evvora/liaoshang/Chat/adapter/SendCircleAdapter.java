/*
 * Binds a list of picture paths or URLs to grid cells and adds one extra add cell after them.
 * getItemCount counts the list plus one, and onBindViewHolder treats position == size as that add
 * cell. Taps on a cell and on its delete icon report the cell's current position to listeners the
 * owning screen sets. The screen then changes the shared list and calls notifyDataSetChanged.
 */
package com.evvora.liaoshang.Chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvora.liaoshang.R;

import java.util.List;

/**
 * Picture grid of a post being written: one cell per picture (local path or URL) with a delete
 * icon, then one "add" cell at position data.size().
 */
public class SendCircleAdapter extends RecyclerView.Adapter<SendCircleAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference, so the owner's changes to the list show after a notify.
     */
    private List<String> datas;
    private OnSendClickListener onSendClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public interface OnSendClickListener {
        void click(int position);
    }

    public interface OnDeleteClickListener {
        void click(int position);
    }

    public SendCircleAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Swaps in a new list and redraws every cell.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        onSendClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        onDeleteClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_send_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With 2 pictures, positions 0 and 1 show pictures and position 2 is the add cell.
        boolean add = position == datas.size();
        holder.ivDelete.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            // Holders are recycled, so the add cell clears any old picture and each picture cell
            // clears the add background.
            holder.ivPhoto.setImageDrawable(null);
            holder.ivPhoto.setBackgroundResource(R.drawable.bg_add_photo);
        } else {
            holder.ivPhoto.setBackground(null);
            Glide.with(context).load(datas.get(position)).into(holder.ivPhoto);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it stays
            // right after earlier cells are removed.
            if (onSendClickListener != null) onSendClickListener.click(holder.getLayoutPosition());
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (onDeleteClickListener != null) onDeleteClickListener.click(holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        // The extra cell means an empty list still shows one add cell.
        return datas.size() + 1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final ImageView ivDelete;

        Holder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
