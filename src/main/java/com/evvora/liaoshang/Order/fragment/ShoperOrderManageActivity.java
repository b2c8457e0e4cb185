/*
 * Seller-side list of the shop's orders, split into six tabs. The selected tab's position is sent
 * to the server as "shopTab", and every reload replaces the whole list. Reloads happen once on
 * create, on each tab change and each time the screen restarts, so returning from a detail or
 * refund screen shows fresh statuses. Tapping a row opens one of three screens, chosen by the
 * order's type and refund status.
 */
package com.evvora.liaoshang.Order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyOrderListM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.MessageListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Order.Order_Sell_Details_Activity;
import com.evvora.liaoshang.Order.tuikuan.Order_TuiKuan_ChuLi_Activity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderTuiKuanChuLiActivity;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理 of the seller: the orders of my shop by tab (GETSHOPORDER with "shopTab"), opened on the
 * tab of extra "index". A need order I took opens its refund handling, a shop order under refund its
 * refund handling, any other the order detail.
 */
public class ShoperOrderManageActivity extends BaseActivity {
    /**
     * The array order defines the server's shopTab values, from "0" for 待接单 up to "5" for 全部.
     * Reordering the array changes which orders each tab requests.
     */
    private static final String[] TABS = {"待接单", "待配送", "配送中", "已完成", "退款中", "全部"};
    /**
     * This is the adapter's backing list. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    private List<MyOrderListM.ResultObjBean> mData = new ArrayList<>();
    private OrderAdapter adapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_list);
        changeTitle("订单管理", true);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter(mData);
        recyclerView.setAdapter(adapter);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The "index" extra defaults to 5, which is 全部. The tab at that position is selected while
        // the tabs are being added.
        int index = getIntent().getIntExtra("index", 5);
        for (int i = 0; i < TABS.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(TABS[i]), i == index);
        }
        // The listener is registered only after the tabs exist, so the initial selection fires no
        // request; the explicit call below does the first load. Reselecting the current tab does
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getShopOrder();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        getShopOrder();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarting the screen reloads the current tab, for example after handling a refund in a
        // screen this list opened.
        getShopOrder();
    }

    private void getShopOrder() {
        // shopTab is the selected position as a string. Selecting 配送中, for example, sends "2".
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.GETSHOPORDER)
                        .add("shopTab", String.valueOf(tabLayout.getSelectedTabPosition())),
                new MessageListener<MyOrderListM>(this, true, MyOrderListM.class) {
                    @Override
                    public void doWork(MyOrderListM data, String resultCode) {
                        // The list is replaced wholesale by each response rather than appended to.
                        mData.clear();
                        mData.addAll(data.getResultObj());
                        adapter.notifyDataSetChanged();
                    }
                }, false);
    }

    class OrderAdapter extends BaseQuickAdapter<MyOrderListM.ResultObjBean, BaseViewHolder> {
        OrderAdapter(List<MyOrderListM.ResultObjBean> data) {
            super(R.layout.item_order_new, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderListM.ResultObjBean item) {
            helper.setText(R.id.tv_shopName, item.getShopName())
                    .setText(R.id.tv_order_status, MyOrderListM.statusText(item.getOrderStatus(), item.getOrderRefundStatus()))
                    .setText(R.id.tv_goods, item.getGoodsNames())
                    .setText(R.id.tv_xiadanTime, item.getSubOrderTime())
                    .setText(R.id.tv_totalFee, "¥" + item.getOrderPrice());
            // The per-row action button from the shared item layout is hidden on the seller list.
            helper.getView(R.id.tv_action).setVisibility(View.GONE);
            helper.itemView.setOnClickListener(v -> {
                Intent intent;
                // Order type "1" goes to refund handling with ordertype "1" and its refundid.
                // Otherwise, refund status "1" goes to the shop's refund handling. Anything else
                // opens the sell detail with isbuyer 2.
                if ("1".equals(item.getOrderType())) {
                    intent = new Intent(mContext, Order_TuiKuan_ChuLi_Activity.class);
                    intent.putExtra("ordertype", "1");
                    intent.putExtra("refundid", item.getRefundId());
                } else if ("1".equals(item.getOrderRefundStatus())) {
                    intent = new Intent(mContext, ShopOrderTuiKuanChuLiActivity.class);
                } else {
                    intent = new Intent(mContext, Order_Sell_Details_Activity.class);
                    intent.putExtra("orderType", item.getOrderType());
                    intent.putExtra("isnotice", "0");
                    intent.putExtra("isbuyer", 2);
                }
                // Every branch passes the order id under "orderid", whichever screen it opens.
                intent.putExtra("orderid", item.getOrderId());
                startActivity(intent);
            });
        }
    }
}
