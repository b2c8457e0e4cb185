/*
 * Shows a seller's view of one order, identified by the orderid extra. On create it sets up the
 * goods list over mData and subscribes through HaveRiderOrderBuyerActivity.getBusinessOrderDetail,
 * adding the subscription to mCompositeSubscription. When the result code is "000", updataUI fills
 * in the status, goods, total, buyer details and times.
 */
package com.evvora.liaoshang.Order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyOrderListM;
import com.evvora.Model.ShopOrderDetail;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.Order.adapter.OrderGoodsAdapter;
import com.evvora.liaoshang.Order.buy.HaveRiderOrderBuyerActivity;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖家的订单详情（由新订单推送打开）
 */
public class Order_Sell_Details_Activity extends BaseActivity {

    /**
     * OrderGoodsAdapter shares this list, so filling it and then notifying the adapter is how the
     * goods appear.
     */
    private List<ShopOrderDetail.ResultObjBean.InfoBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sell_details);
        changeTitle("订单详情", true);
        NoScrollRecyclerView rlOrderGoods = findViewById(R.id.rl_orderGoods);
        rlOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rlOrderGoods.setAdapter(new OrderGoodsAdapter(mData, this));
        // The extra key here is lowercase orderid, unlike the buyer screen's orderId.
        mCompositeSubscription.add(HaveRiderOrderBuyerActivity.getBusinessOrderDetail(this, retrofitService,
                getIntent().getStringExtra("orderid"), this::updataUI));
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void updataUI(ShopOrderDetail.ResultObjBean order) {
        // The status text combines the order status and the refund status through
        // MyOrderListM.statusText.
        setText(R.id.tv_order_status, MyOrderListM.statusText(order.getOrderStatus(), order.getOrderRefundStatus()));
        // Appends without clearing. updataUI runs once per detail response, and the only request
        // is made from onCreate.
        mData.addAll(order.getInfo());
        ((NoScrollRecyclerView) findViewById(R.id.rl_orderGoods)).getAdapter().notifyDataSetChanged();
        setText(R.id.tv_totalFee, "¥" + order.getOrderPrice());
        setText(R.id.tv_buyerName, order.getCustomername());
        setText(R.id.tv_buyerPhone, order.getCustomerPhone());
        setText(R.id.tv_peiSongAddress, order.getCustomerAddress());
        setText(R.id.tv_liuYan, order.getMsg());
        setText(R.id.tv_orderNumber, order.getOrderId());
        setText(R.id.tv_xiadanTime, order.getSubOrderTime());
    }
}
