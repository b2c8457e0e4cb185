/*
 * Shows the goods specs of one order as RecyclerView rows, one row per GoodsspecBean, using a row
 * layout chosen by the caller. The constructor keeps the caller's list and layout id.
 * onCreateViewHolder inflates that layout into a MyViewHolder that finds its views once, and
 * onBindViewHolder fills them from the bean at the row's position. updateData swaps in a new list
 * and has every row rebound.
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
import com.evvora.Model.OrderDetail_For_JiuDianM;
import com.evvora.liaoshang.R;

import java.util.List;

public class JiuDian_OrderDetailsAdapter extends RecyclerView.Adapter<JiuDian_OrderDetailsAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Layout resource inflated for every row; it must contain the four view ids MyViewHolder looks
     * up, or those fields stay null and binding fails.
     */
    private int mItemLayout;
    /**
     * The caller's own list rather than a copy, so later edits to it appear only after a notify
     * call; it must be non-null because getItemCount calls size() on it.
     */
    private List<OrderDetail_For_JiuDianM.ResultObjBean.GoodsspecBean> mDataList;
    private OnItemClickListener onItemClickListener;

    public JiuDian_OrderDetailsAdapter(Context context, int itemLayout, List<OrderDetail_For_JiuDianM.ResultObjBean.GoodsspecBean> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mItemLayout = itemLayout;
        this.mDataList = dataList;
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void updateData(List<OrderDetail_For_JiuDianM.ResultObjBean.GoodsspecBean> list) {
        this.mDataList = list;
        // A full rebind is requested because the adapter has no way to tell which positions differ
        // between the old and new lists.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params resolve against it.
        return new MyViewHolder(mLayoutInflater.inflate(mItemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The placeholder image fills the row's picture while Glide is still loading it.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.deer);

        Glide.with(context).load(mDataList.get(position).getGoodspic()).apply(options).into(holder.ivHeadImg);

        holder.tvName.setText(mDataList.get(position).getGoodsname());
        // The quantity gets an X prefix, so a count of 3 reads X3, and a null value would read
        // Xnull through string concatenation.
        holder.tvCount.setText("X"+mDataList.get(position).getRoomsCount());
        // The price gets a yuan sign in front, so a value of 88 reads ¥88.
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
        void onItemClick(View view, List<OrderDetail_For_JiuDianM.ResultObjBean.GoodsspecBean> data, int position);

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
