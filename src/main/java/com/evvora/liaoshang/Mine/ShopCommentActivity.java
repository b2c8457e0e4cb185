/*
 * Lists reviews of the current user's shop by chaining two requests. getUserShopAuth supplies the
 * shopid, then SHOPDETAILCOMMENT fetches the first page of twenty reviews for it.
 * adapter.rowsListener feeds those reviews into the list.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;

/**
 * 店铺评价：先查到我的店铺，再列出它收到的评价。
 */
public class ShopCommentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        changeTitle("店铺评价", true);
        // Each review becomes two text rows: the nickname followed by two spaces and the star
        // score, such as "nickname  4分", and then the comment text.
        MineRowAdapter adapter = new MineRowAdapter(item -> new String[]{
                item.optString("nickname") + "  " + item.optString("starnum") + "分", item.optString("comment")});
        adapter.setEmptyText(this, "暂无评价");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // The review request is only sent from inside the first request's success callback. If no
        // shopid comes back, optString sends an empty string.
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.getUserShopAuth), ResultListener.of(this, auth ->
                CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.SHOPDETAILCOMMENT)
                        .add("shopid", auth.optString("shopid"))
                        .add("pageNo", "1").add("pageSize", "20"), adapter.rowsListener(this), true)), true);
    }
}
