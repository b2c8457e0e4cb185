/*
 * Renders each InfoBean of a shop order as one item_good_order row through BaseQuickAdapter, which
 * calls convert for every item to fill the row with its name, count, price, spec text and picture.
 */
package com.evvora.liaoshang.Order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Model.ShopOrderDetail;
import com.evvora.liaoshang.R;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<ShopOrderDetail.ResultObjBean.InfoBean, BaseViewHolder> {
    private Context mContext;
    public OrderGoodsAdapter(@Nullable List<ShopOrderDetail.ResultObjBean.InfoBean> data, Context context) {
        super(R.layout.item_good_order,data);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopOrderDetail.ResultObjBean.InfoBean item) {
        helper.setText(R.id.tv_goodsName,item.getGoodsName())
                .setText(R.id.tv_goodsNumber,"x"+item.getNum())
                .setText(R.id.tv_goodsPrice,"¥"+item.getPrice())
                .setText(R.id.tv_goodsGuiGe,item.getAttrValue());
        // Only goods of type "2" show the spec line, and getGoodsType must be non-null here. Both
        // branches set visibility because recycled rows would otherwise keep the previous item's
        // state.
        if(!item.getGoodsType().equals("2")){
            helper.getView(R.id.tv_goodsGuiGe).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_goodsGuiGe).setVisibility(View.VISIBLE);
        }
        // A fixed query suffix is appended to the picture URL before Glide loads it into the image
        // view.
        Glide.with(mContext).load(item.getGoodsPic()+"?imageView2/0/w/200/h/200").into((ImageView) helper.getView(R.id.img_goods));
    }

}
