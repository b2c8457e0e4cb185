/*
 * Binds one received red packet to a row: the shop avatar with a placeholder, shop name, amount in
 * yuan and time. Any exception thrown while binding is caught and dropped.
 */
package com.evvora.liaoshang.Mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Model.ReceiveHongbaoData;
import com.evvora.liaoshang.R;

import java.util.List;

public class HongBao3Adapter extends BaseQuickAdapter<ReceiveHongbaoData.ResultObjBean.ListBean, BaseViewHolder> {
    public HongBao3Adapter(int layoutResId, @Nullable List<ReceiveHongbaoData.ResultObjBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveHongbaoData.ResultObjBean.ListBean item) {
        // If a getter or view lookup throws, the rest of the row is skipped and a recycled row
        // keeps its earlier content.
        try {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.deer);
            // The placeholder image shows until the shop avatar loads, or stays if it never does.
            Glide.with(mContext).load(item.getShopheadpic()).apply(requestOptions).into(((ImageView) helper.getView((R.id.imageView13))));
            helper.setText(R.id.tv_name, item.getShopname());
            helper.setText(R.id.tv_money, item.getMoney() + "元");
            helper.setText(R.id.tv_time, item.getTime());
        } catch (Exception e) {

        }
    }
}
