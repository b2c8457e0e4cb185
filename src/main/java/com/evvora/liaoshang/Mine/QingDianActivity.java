/*
 * Shows who claimed the shop's red packets and how much. A single request at creation fills a
 * MineRowAdapter through rowsListener. onDelete is never set, so rows have no delete button.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;

/**
 * 红包引流：我的店铺发出的红包被谁领了多少。
 */
public class QingDianActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        changeTitle("红包引流", true);
        // With money "5", the title reads the nickname followed by "领取了5元". The claim time goes on
        // the second line.
        MineRowAdapter adapter = new MineRowAdapter(item -> new String[]{
                item.optString("nickname") + " 领取了" + item.optString("money") + "元", item.optString("time")});
        adapter.setEmptyText(this, "暂无红包领取记录");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.HONGBAORECORD), adapter.rowsListener(this), true);
    }
}
