/*
 * Shows red packets grouped by month: each row holds the month, its total and a nested list of
 * that month's packets. The nested list uses HongBao2Adapter, and tapping one of its entries opens
 * HongBaoDetialActivity for that packet.
 */
package com.evvora.liaoshang.Mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Model.HongBaoListD;
import com.evvora.liaoshang.Mine.HongBaoDetialActivity;
import com.evvora.liaoshang.R;

import java.util.List;

public class HongBaoAdaper extends BaseQuickAdapter<HongBaoListD.ResultObjBean, BaseViewHolder> {
    public HongBaoAdaper(int layoutResId, @Nullable List<HongBaoListD.ResultObjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoListD.ResultObjBean item) {
        helper.setText(R.id.tv_time, item.getMonth());
        // The total comes from the month entry itself, not summed from its list.
        helper.setText(R.id.tv_count, "合计" + item.getSum() + "元");

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // A new child adapter and layout manager are made on every bind, so a recycled row shows
        // only the current month's packets.
        HongBao2Adapter mAdaper = new HongBao2Adapter(R.layout.fragment_item, item.getList());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdaper);
        // One intent per row is reused for all its taps; the id extra is overwritten each time.
        Intent intent = new Intent();
        intent.setClass(mContext, HongBaoDetialActivity.class);
        mAdaper.setOnItemClickListener(((adapter, view, position) -> {
            // The id is read from the tapped child entry and passed as "redpacketInfoid".
            intent.putExtra("redpacketInfoid", item.getList().get(position).getId());
            mContext.startActivity(intent);
        }));
    }


}
