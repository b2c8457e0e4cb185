/*
 * Shows the seller's goods in two tabs, on sale and off sale, and lets each row move its goods to
 * the other tab. onCreate adds the two tabs and then builds the list. Selecting a tab calls
 * getGoods, and so does each successful move. getGoods picks its endpoint from the selected tab
 * and refills the shared mData in place, so the adapter, which holds that same list, redraws it.
 * Each row takes its action label and the type it sends from the tab selected when the row is
 * bound.
 */
package com.evvora.liaoshang.ShangPu.manger;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.GoodsListM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.MessageListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理: the goods of my shop on sale (getPutAwayGoods) or off sale (getUnSaleGoods); each can be
 * taken off sale or put back on sale (goodsPutAway).
 */
public class GoodsManagerActivity extends BaseActivity {
    /**
     * Shared with the adapter, which was built on this list. It is cleared and refilled rather
     * than replaced, so the adapter keeps seeing the current rows.
     */
    private List<GoodsListM.ResultObjBean> mData = new ArrayList<>();
    private GoodsAdapter adapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_list);
        changeTitle("商品管理", true);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setVisibility(View.VISIBLE);
        // Tab 0 must stay the on-sale tab, since onSale reads position 0 as on sale.
        tabLayout.addTab(tabLayout.newTab().setText("出售中"));
        tabLayout.addTab(tabLayout.newTab().setText("已下架"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getGoods();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsAdapter(mData);
        recyclerView.setAdapter(adapter);
        // The first tab added was selected before the listener existed, so this call makes the
        // first load. It comes after the adapter is set because doWork notifies the adapter.
        getGoods();
    }

    /**
     * True when the first tab is selected. Both the endpoint choice and the row action depend on
     * it.
     */
    private boolean onSale() {
        return tabLayout.getSelectedTabPosition() == 0;
    }

    private void getGoods() {
        String path = onSale() ? "business/userShopManager/getPutAwayGoods" : "business/userShopManager/getUnSaleGoods";
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, path),
                new MessageListener<GoodsListM>(this, true, GoodsListM.class) {
                    @Override
                    public void doWork(GoodsListM data, String resultCode) {
                        mData.clear();
                        mData.addAll(data.getResultObj());
                        adapter.notifyDataSetChanged();
                    }
                }, false);
    }

    /**
     * type "1" puts goods back on sale and "0" takes them off, as the row sets it. On success the
     * toast names the direction and the current tab is reloaded, so the moved goods leave it.
     */
    private void goodsPutAway(String goodsid, String type) {
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, "business/userShopManager/goodsPutAway")
                        .add("goodsid", goodsid).add("type", type),
                new MessageListener<String>(this, false, String.class) {
                    @Override
                    public void doWork(String data, String resultCode) {
                        showToast("1".equals(type) ? "上架成功" : "下架成功");
                        getGoods();
                    }
                }, false);
    }

    class GoodsAdapter extends BaseQuickAdapter<GoodsListM.ResultObjBean, BaseViewHolder> {
        GoodsAdapter(List<GoodsListM.ResultObjBean> data) {
            super(R.layout.item_shop_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsListM.ResultObjBean item) {
            Glide.with(mContext).load(item.getGoodspic()).apply(new RequestOptions().placeholder(R.mipmap.deer))
                    .into((ImageView) helper.getView(R.id.iv_goods));
            // Read on each bind. A row on the on-sale tab offers to take the goods off and sends
            // type "0"; a row on the off-sale tab offers to put them back and sends "1".
            boolean onSale = onSale();
            helper.setText(R.id.tv_goods_name, item.getGoodsname())
                    .setText(R.id.tv_price, "￥" + item.getPrice())
                    .setText(R.id.tv_action, onSale ? "下架" : "上架");
            // A new listener replaces the recycled view's old one, so a click always uses this
            // row's id and the tab state at bind time.
            helper.getView(R.id.tv_action).setOnClickListener(v -> goodsPutAway(item.getId(), onSale ? "0" : "1"));
        }
    }
}
