/*
 * Shows evaluation tags as selectable text views, each taking its selected state from its bean's
 * isSelected. The list type has an upper bound so a subclass can pass lists of a subtype. A click
 * goes from the row through the overridable onItemClick to a listener, which receives the view,
 * the list and the position. The adapter never changes selection itself, so the listener has to
 * update the beans and refresh.
 */
package com.evvora.liaoshang.Order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvora.Model.PingLunM;
import com.evvora.liaoshang.R;

import java.util.ArrayList;

/**
 * 评价骑手的标签；商铺标签（Order_PingJia_ShangPuAdapter）同样显示
 */
public class Order_PingJia_QiShouAdapter extends RecyclerView.Adapter<Order_PingJia_QiShouAdapter.MyViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Package-private so the subclass can cast it to its own element type when reporting clicks.
     */
    ArrayList<? extends PingLunM.ResultObjBean.RiderratetagBean> mDataList;
    private OnItemClickListener onItemClickListener;

    public Order_PingJia_QiShouAdapter(Context context, ArrayList<? extends PingLunM.ResultObjBean.RiderratetagBean> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = dataList;
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<? extends PingLunM.ResultObjBean.RiderratetagBean> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_order_pingjia_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tvTag.setText(mDataList.get(position).getTagname());
        holder.tvTag.setSelected(mDataList.get(position).isSelected());
        // The position is read when the click happens rather than at bind time, so it follows
        // later moves. It is RecyclerView.NO_POSITION if the row is being removed.
        holder.tvTag.setOnClickListener(v -> onItemClick(v, holder.getAdapterPosition()));
    }

    /**
     * The subclass overrides this to report through its own listener type. The unchecked cast only
     * narrows the wildcard to fit the callback's signature.
     */
    @SuppressWarnings("unchecked")
    void onItemClick(View v, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (ArrayList<PingLunM.ResultObjBean.RiderratetagBean>) mDataList, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTag;

        public MyViewHolder(View view) {
            super(view);
            tvTag = view.findViewById(R.id.tv_tag);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ArrayList<PingLunM.ResultObjBean.RiderratetagBean> data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
