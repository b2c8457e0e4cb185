/*
 * Displays an order's goods specs as text-only RecyclerView rows, always inflating the fixed
 * item_orderdetail_qishou_adapter layout rather than a caller-chosen one. onCreateViewHolder
 * inflates that layout into a MyViewHolder holding name, quantity and price text views, and
 * onBindViewHolder writes the GoodsspecBeanX values at that position into them. updateData
 * replaces the stored list and triggers a full rebind.
 */
package com.evvora.liaoshang.Order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvora.Model.OrderDetailM;
import com.evvora.liaoshang.R;

import java.util.ArrayList;

/**
 * 我的订单adapter
 */
public class OrderDetails_QiShou_Adapter extends RecyclerView.Adapter<OrderDetails_QiShou_Adapter.MyViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list, kept by reference; a null list would make getItemCount throw.
     */
    private ArrayList<OrderDetailM.ResultObjBean.GoodsspecBeanX> mDataList;
    private OnItemClickListener onItemClickListener;

    public OrderDetails_QiShou_Adapter(Context context, ArrayList<OrderDetailM.ResultObjBean.GoodsspecBeanX> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = dataList;
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<OrderDetailM.ResultObjBean.GoodsspecBeanX> list) {
        this.mDataList = list;
        // All rows rebind because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The fixed layout must hold tv_name, tv_number and tv_price for MyViewHolder to find.
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_orderdetail_qishou_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tvName.setText(mDataList.get(position).getGoodsname());
        // The quantity is prefixed with X, so 4 shows as X4.
        holder.tvCount.setText("X"+mDataList.get(position).getPurchaseQuantity());
        // The price is prefixed with a yuan sign, so 30 shows as ¥30.
        holder.tvPrice.setText("¥"+mDataList.get(position).getPresentprice());

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvCount;
        private TextView tvPrice;
        /**
         * Looks the three text views up once so that later binds reuse them.
         */
        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvCount = view.findViewById(R.id.tv_number);
            tvPrice = view.findViewById(R.id.tv_price);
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


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
