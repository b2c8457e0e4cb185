/*
 * Binds shop records into item_near_shop rows of a RecyclerView and reports row taps to a single
 * listener. updateData swaps the list reference and redraws every row, and a null list counts as
 * empty.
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
import com.evvora.Model.HomeData;
import com.evvora.liaoshang.R;

import java.util.List;

/**
 * Shop rows (photo, name, rating, starting price, address and distance) for the home list, the
 * search and the industry lists.
 */
public class NearAdapter extends RecyclerView.Adapter<NearAdapter.ViewHolder> {
    private Context context;
    private List<HomeData.ResultObjBean.ShopsBean> data;
    /**
     * Null until set, and taps are ignored then.
     */
    private OnItemClickListener listener;

    public NearAdapter(Context context, List<HomeData.ResultObjBean.ShopsBean> data) {
        this.context = context;
        this.data = data;
    }

    public void updateData(List<HomeData.ResultObjBean.ShopsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_near_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeData.ResultObjBean.ShopsBean item = data.get(position);
        Glide.with(context).load(item.getShopheadpic()).apply(new RequestOptions().placeholder(R.mipmap.deer)).into(holder.ivShop);
        holder.tvName.setText(item.getShopname());
        // Joins the rating and the starting price, so rating 4.5 and price 20 give "4.5分  ￥20起送".
        // The address line likewise appends the distance with "Km".
        holder.tvStar.setText(item.getStarlevel() + "分  ￥" + item.getStartingprice() + "起送");
        holder.tvAddress.setText(item.getAddress() + "  " + item.getDistance() + "Km");
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time rather than captured at bind time, so it
                // matches the row's current place; during a layout change it can be
                // RecyclerView.NO_POSITION (-1). The whole list is passed so the listener can pick
                // the shop itself.
                listener.onItemClick(v, data, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows, so the adapter can be created before the list arrives.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivShop;
        TextView tvName, tvStar, tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            ivShop = itemView.findViewById(R.id.iv_shop);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStar = itemView.findViewById(R.id.tv_star);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, List<HomeData.ResultObjBean.ShopsBean> data, int position);
    }
}
