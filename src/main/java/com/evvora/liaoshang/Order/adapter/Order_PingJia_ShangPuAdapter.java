/*
 * Shows shop evaluation tags with the parent's row layout and binding, but reports clicks to its
 * own listener type, which receives ShopratetagBean lists.
 */
package com.evvora.liaoshang.Order.adapter;

import android.content.Context;
import android.view.View;

import com.evvora.Model.PingLunM;

import java.util.ArrayList;

/**
 * 评价商铺的标签，显示同骑手标签
 */
public class Order_PingJia_ShangPuAdapter extends Order_PingJia_QiShouAdapter {

    /**
     * This is separate from the parent's listener. Because onItemClick is overridden, only this
     * one is consulted, so it must be registered through this class's setter.
     */
    private OnItemClickListener onItemClickListener;

    public Order_PingJia_ShangPuAdapter(Context context, ArrayList<PingLunM.ResultObjBean.ShopratetagBean> dataList) {
        super(context, dataList);
    }

    @SuppressWarnings("unchecked")
    @Override
    void onItemClick(View v, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (ArrayList<PingLunM.ResultObjBean.ShopratetagBean>) mDataList, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ArrayList<PingLunM.ResultObjBean.ShopratetagBean> data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
