/*
 * Lists history records of shops visited, each row with name, rating, address, price and image,
 * under a date header. A row shows its header only when it is the first row or falls on a
 * different day from the row above it, so rows of one day must sit next to each other. Both
 * tappable areas of a row report to one OnItemClickListener, with action 0 for the content and 1
 * for the right menu. updateData swaps the list and rebinds everything.
 */
package com.evvora.liaoshang.Mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.avchatkit.common.util.TimeUtil;
import com.evvora.Model.HisNameBean;
import com.evvora.Utils.CommonUtil;
import com.evvora.liaoshang.R;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HistoricalRecordsAdapter extends RecyclerView.Adapter<HistoricalRecordsAdapter.MyViewHolder> {

    /**
     * Replaced, not copied into, by updateData.
     */
    private List<HisNameBean> mDataList;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before any row is tapped, because both handlers call it directly.
     */
    private OnItemClickListener onItemClickListener;

    public HistoricalRecordsAdapter(Context context, List<HisNameBean> mDataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = mDataList;
        this.context = context;
    }

    public void updateData(List<HisNameBean> mDataList){
        this.mDataList=mDataList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_histroy_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // time is epoch milliseconds held as a string and read with Long.parseLong.
        String time = mDataList.get(position).getTime();
        // The first row always shows its header: "今天" when the time falls on the current day,
        // otherwise the formatted date.
        if(position==0){
            holder.tvTime.setVisibility(View.VISIBLE);
            if (TimeUtil.isSameDay(Long.parseLong(time), System.currentTimeMillis())){
                holder.tvTime.setText("今天");
            }else{
                holder.tvTime.setText(CommonUtil.getDateByLong(Long.parseLong(time)));
            }
        }else{
            String previousTime = mDataList.get(position-1).getTime();
            // Rows after the first always get the date text, never "今天", even when they are from
            // today.
            holder.tvTime.setText(CommonUtil.getDateByLong(Long.parseLong(time)));
            // Example: rows at 09:00 and 08:00 on the same day hide the second header, and a row
            // from the previous day shows it again.
            if (TimeUtil.isSameDay(Long.parseLong(time), Long.parseLong(previousTime))){
                holder.tvTime.setVisibility(View.GONE);
            }else{
                // Visibility is set in both branches because holders are recycled and may arrive
                // hidden.
                holder.tvTime.setVisibility(View.VISIBLE);
            }
        }
        holder.tvName.setText(mDataList.get(position).getName());
        // starlevel must parse as a float, and the same value is shown as text with "分".
        holder.ratingBar.setRating(Float.parseFloat(mDataList.get(position).getStarlevel()));
        holder.tvAddress.setText(mDataList.get(position).getAddress());
        holder.tvPrice.setText("¥" + mDataList.get(position).getPrice());
        holder.tvStarlevel.setText(mDataList.get(position).getStarlevel() + "分");
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.deer);
        Glide.with(context).load(mDataList.get(position).getImage()).apply(options)
                .into(holder.ivHead);
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from bind time, and the current list is passed so the
                // caller can act on that entry.
                onItemClickListener.onItemClick(holder.itemView, mDataList, position, 0);
            }
        });
        holder.tvRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, mDataList, position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName,tvAddress,tvStarlevel,tvPrice,tvTime,tvRightMenu;
        LinearLayout llContent;
        private ImageView ivHead;
        private MaterialRatingBar ratingBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_shopName);
            ivHead = itemView.findViewById(R.id.iv_shopPhoto);
            tvRightMenu = itemView.findViewById(R.id.right_menu_1);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvStarlevel = itemView.findViewById(R.id.tv_shopScore);
            ratingBar = itemView.findViewById(R.id.ratting_sy_near);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTime = itemView.findViewById(R.id.tv_time);
            llContent=itemView.findViewById(R.id.ll_content);
        }
    }

    //创建一个回调接口
    public interface OnItemClickListener {
        /**
         * action is 0 for a tap on the content area and 1 for a tap on the right menu.
         */
        void onItemClick(View view, List<HisNameBean> mDataList,int position, int action);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
