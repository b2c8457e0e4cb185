/*
 * Lists the goods specs of an order in a RecyclerView, one row per GoodsspecBeanX, inflating
 * whatever row layout the caller supplies. The constructor stores the list and layout id.
 * onCreateViewHolder builds a MyViewHolder that caches the row's image and three text views, and
 * onBindViewHolder copies picture, name, purchase quantity and price from the bean at that
 * position. updateData replaces the whole list and has every row redrawn.
 */
package com.evvora.liaoshang.Order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvora.Model.OrderDetailM;
import com.evvora.liaoshang.R;

import java.util.ArrayList;

/**
 * 我的订单adapter
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Row layout id; binding needs it to provide iv_head_img, tv_name, tv_butCount and tv_Fee.
     */
    private int mItemLayout;
    /**
     * Held by reference, not copied, and must not be null since getItemCount reads its size.
     */
    private ArrayList<OrderDetailM.ResultObjBean.GoodsspecBeanX> mDataList;
    private OnItemClickListener onItemClickListener;

    public OrderDetailsAdapter(Context context, int itemLayout, ArrayList<OrderDetailM.ResultObjBean.GoodsspecBeanX> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mItemLayout = itemLayout;
        this.mDataList = dataList;
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<OrderDetailM.ResultObjBean.GoodsspecBeanX> list) {
        this.mDataList = list;
        // Every row is redrawn, since no per-position change information is kept when the list is
        // replaced.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The row is not attached here; RecyclerView attaches it, and the parent only supplies
        // layout params.
        return new MyViewHolder(mLayoutInflater.inflate(mItemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.deer);

        // Glide loads the goods picture into the cached image view, showing the deer placeholder
        // until it arrives.
        Glide.with(context).load(mDataList.get(position).getGoodspic()).apply(options).into(holder.ivHeadImg);

        holder.tvName.setText(mDataList.get(position).getGoodsname());
        // Purchase quantity shown with an X prefix, e.g. 2 becomes X2.
        holder.tvCount.setText("X"+mDataList.get(position).getPurchaseQuantity());
        // Present price shown after a yuan sign, e.g. 15 becomes ¥15.
        holder.tvPrice.setText("¥"+mDataList.get(position).getPresentprice());

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivHeadImg;
        private TextView tvName;
        private TextView tvCount;
        private TextView tvPrice;


        /**
         * Views are found once per holder so that binding recycled rows does not repeat the
         * lookups.
         */
        public MyViewHolder(View view) {
            super(view);
            ivHeadImg = view.findViewById(R.id.iv_head_img);
            tvName = view.findViewById(R.id.tv_name);
            tvCount = view.findViewById(R.id.tv_butCount);
            tvPrice = view.findViewById(R.id.tv_Fee);


        }
    }

    /**
     * 设置Item的监听事件的接口
     */
    public interface OnItemClickListener {

        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view     点击的item的视图
         * @param data     点击的item的数据
         * @param position 点击的位置
         */
        void onItemClick(View view, ArrayList<OrderDetailM.ResultObjBean.GoodsspecBeanX> data, int position);

        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view     点击的item的视图
         * @param position 点击的位置
         */
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
