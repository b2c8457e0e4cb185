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
 * 评价商铺的标签
 */
public class Order_PingJia_ShangPuAdapter extends RecyclerView.Adapter<Order_PingJia_ShangPuAdapter.MyViewHolder> {

    private LayoutInflater mLayoutInflater;
    private ArrayList<PingLunM.ResultObjBean.ShopratetagBean> mDataList;
    private OnItemClickListener onItemClickListener;

    public Order_PingJia_ShangPuAdapter(Context context, ArrayList<PingLunM.ResultObjBean.ShopratetagBean> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = dataList;
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<PingLunM.ResultObjBean.ShopratetagBean> list) {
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
        holder.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, mDataList, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTag;

        public MyViewHolder(View view) {
            super(view);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ArrayList<PingLunM.ResultObjBean.ShopratetagBean> data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
