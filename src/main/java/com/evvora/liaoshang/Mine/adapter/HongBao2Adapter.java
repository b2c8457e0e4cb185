/*
 * Binds one red packet sent entry to a row: its type label, total amount in yuan and send time.
 */
package com.evvora.liaoshang.Mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Model.HongBaoListD;
import com.evvora.liaoshang.R;

import java.util.List;

public class HongBao2Adapter extends BaseQuickAdapter<HongBaoListD.ResultObjBean.ListBean, BaseViewHolder> {
    public HongBao2Adapter(int layoutResId, @Nullable List<HongBaoListD.ResultObjBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoListD.ResultObjBean.ListBean item) {
        // sendtype "2" shows the random-amount label; any other value shows the normal label.
        helper.setText(R.id.tv_type, item.getSendtype().equals("2") ? "拼手气红包" : "普通红包");
        helper.setText(R.id.tv_money, item.getSummoney() + "元");
        helper.setText(R.id.tv_time, item.getSendtime());
    }
}
