/*
 * Lists the goods messages stored on the device for the logged-in user and clears the unread count
 * when it opens. The rows are read once in onCreate from the xiaoxizhongxin table under the stored
 * loginId. Messages that arrive while the screen is open therefore appear only when it is opened
 * again. Clicking a row opens that message's shop detail screen with the shop and industry ids.
 */
package com.evvora.liaoshang.Shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.XiaoXiM;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.MsgCenterDao;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;

import java.util.List;

/**
 * 消息中心: the goods messages pushed to the user; opening it marks them read (xiaoXiCount 0), and a
 * row opens the shop.
 */
public class MsgCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_list);
        changeTitle("消息中心", true);
        List<XiaoXiM> list = MsgCenterDao.getInstance(this, "xiaoxizhongxin")
                .getXiaoXi("xiaoxizhongxin", PreferencesUtils.getString(this, "loginId", ""));
        // The counter is zeroed as soon as the list is read, whether or not the user looks through
        // it.
        PreferencesUtils.putInt(this, "xiaoXiCount", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reuses the goods row layout. The name line shows the shop and the new goods name, the
        // price line shows the message time, and the action label shows fixed text.
        BaseQuickAdapter<XiaoXiM, BaseViewHolder> adapter = new BaseQuickAdapter<XiaoXiM, BaseViewHolder>(R.layout.item_shop_goods, list) {
            @Override
            protected void convert(BaseViewHolder helper, XiaoXiM item) {
                Glide.with(mContext).load(item.getGoodsPic()).apply(new RequestOptions().placeholder(R.mipmap.deer))
                        .into((ImageView) helper.getView(R.id.iv_goods));
                helper.setText(R.id.tv_goods_name, item.getShopName() + "上新：" + item.getGoodsName())
                        .setText(R.id.tv_price, CommonUtil.getDateByLong(item.getTime()))
                        .setText(R.id.tv_action, "去看看");
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Intent intent = new Intent(this, WaiMai_ShopDetailsActivity.class);
            // position indexes the same list the adapter was given, and that list is not changed
            // here, so it matches the clicked row.
            intent.putExtra("shopid", list.get(position).getShopId());
            intent.putExtra("userindustry", list.get(position).getIndustryId());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
    }
}
