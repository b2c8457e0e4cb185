/*
 * Binds order goods beans to rows showing the picture, name, quantity and current price. The list
 * type has an upper bound so ShopOrder_TuiKuan_GoodsList_Adapter can pass in RefundgoodsBean
 * lists. updateData swaps the list reference and redraws every row.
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
 * 退款订单详情的商品列表；店家处理退款的商品列表（ShopOrder_TuiKuan_GoodsList_Adapter）同样显示
 */
public class TuiKuan_Detail_GoodsList_Adapter extends RecyclerView.Adapter<TuiKuan_Detail_GoodsList_Adapter.MyViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, so a caller that changes the list later has to call updateData or notify
     * the adapter itself.
     */
    private ArrayList<? extends OrderDetailM.ResultObjBean.GoodsspecBeanX> mDataList;

    public TuiKuan_Detail_GoodsList_Adapter(Context context, ArrayList<? extends OrderDetailM.ResultObjBean.GoodsspecBeanX> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = dataList;
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<? extends OrderDetailM.ResultObjBean.GoodsspecBeanX> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.item_good_order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderDetailM.ResultObjBean.GoodsspecBeanX item = mDataList.get(position);
        // Glide loads the goods picture asynchronously into the row's image and shows the deer
        // mipmap until the picture arrives.
        Glide.with(context).load(item.getGoodspic()).apply(new RequestOptions().placeholder(R.mipmap.deer)).into(holder.ivGoods);
        holder.tvName.setText(item.getGoodsname());
        // The quantity gets an x prefix, so a purchase quantity of 3 reads "x3". The price gets a
        // ¥ prefix the same way, so 12.5 reads "¥12.5".
        holder.tvCount.setText("x" + item.getPurchaseQuantity());
        holder.tvPrice.setText("¥" + item.getPresentprice());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGoods;
        private TextView tvName;
        private TextView tvCount;
        private TextView tvPrice;

        public MyViewHolder(View view) {
            super(view);
            ivGoods = view.findViewById(R.id.img_goods);
            tvName = view.findViewById(R.id.tv_goodsName);
            tvCount = view.findViewById(R.id.tv_goodsNumber);
            tvPrice = view.findViewById(R.id.tv_goodsPrice);
        }
    }
}
