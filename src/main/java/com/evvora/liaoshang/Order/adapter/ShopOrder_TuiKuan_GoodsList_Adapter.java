/*
 * Reuses the parent's refund goods list unchanged for the shop's refund-handling screen. It
 * accepts RefundgoodsBean lists, which the parent's bounded list type requires to extend
 * GoodsspecBeanX.
 */
package com.evvora.liaoshang.Order.adapter;

import android.content.Context;

import com.evvora.Model.ShopOrder_TuiKuan_ChuLi_M;

import java.util.ArrayList;

/**
 * 店家处理退款的商品列表，显示同退款订单详情的商品列表
 */
public class ShopOrder_TuiKuan_GoodsList_Adapter extends TuiKuan_Detail_GoodsList_Adapter {

    public ShopOrder_TuiKuan_GoodsList_Adapter(Context context, ArrayList<ShopOrder_TuiKuan_ChuLi_M.ResultObjBean.RefundgoodsBean> dataList) {
        super(context, dataList);
    }
}
