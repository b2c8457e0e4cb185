/*
 * Lists the user's orders and turns each order's type, delivery type, order status and refund
 * status into one action button and a row tap target. The list is fetched whenever the fragment
 * becomes visible, on resume or when shown, and each response refills mList in place. The adapter
 * holds the same list object, so notifyDataSetChanged is enough to redraw. Each row's button label
 * travels as the "actionName" extra of the Intent built for that row.
 */
package com.evvora.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseFragment;
import com.evvora.Model.MyOrderListM;
import com.evvora.Utils.CommonUtil;
import com.evvora.liaoshang.Order.OrderPayActivity;
import com.evvora.liaoshang.Order.Order_PingJia_Activity;
import com.evvora.liaoshang.Order.Order_Rider_LocationActivity;
import com.evvora.liaoshang.Order.buy.HaveRiderOrderBuyerActivity;
import com.evvora.liaoshang.Order.buy.ShopConsumptionActivity;
import com.evvora.liaoshang.Order.tuikuan.Order_TuiKuan_Detail_Activity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderShenQingTuiKuanActivity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderTuiKuanDetailActivity;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单：我的订单列表，按订单状态进入支付、骑手位置、评价、退款、订单详情
 */
public class OrderFragmentNew extends BaseFragment {

    /**
     * Shown only when the last response left no orders.
     */
    private View tvEmpty;
    /**
     * The adapter shares this list by reference, so it must be cleared and refilled, never
     * replaced.
     */
    private List<MyOrderListM.ResultObjBean> mList = new ArrayList<>();
    private OrderAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_new, container, false);
        tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView rvOrder = view.findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(baseContent));
        adapter = new OrderAdapter(mList);
        rvOrder.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the request, and onHiddenChanged fetches once it is shown again.
        if (!isHidden()) {
            getShopOrder();
        }
    }

    /**
     * Fragments switched with show/hide get no onResume, so this is where a tab that becomes
     * visible refreshes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getShopOrder();
        }
    }

    /**
     * 获取订单
     */
    private void getShopOrder() {
        mCompositeSubscription.add(retrofitService.getShopOrder(CommonUtil.getHeardsMap(baseContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyOrderListM>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only prints the stack trace, and the list keeps the
                        // previous orders.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MyOrderListM myOrderListM) {
                        // The old rows are dropped even when resultCode is not "000" or resultObj
                        // is null, so a failed result shows the empty view rather than stale
                        // orders.
                        mList.clear();
                        if ("000".equals(myOrderListM.getResultCode()) && myOrderListM.getResultObj() != null) {
                            mList.addAll(myOrderListM.getResultObj());
                        }
                        adapter.notifyDataSetChanged();
                        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    class OrderAdapter extends BaseQuickAdapter<MyOrderListM.ResultObjBean, BaseViewHolder> {

        OrderAdapter(@Nullable List<MyOrderListM.ResultObjBean> data) {
            super(R.layout.item_order_new, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyOrderListM.ResultObjBean item) {
            helper.setText(R.id.tv_shopName, item.getShopName())
                    .setText(R.id.tv_order_status, MyOrderListM.statusText(item.getOrderStatus(), item.getOrderRefundStatus()))
                    .setText(R.id.tv_goods, item.getGoodsNames())
                    .setText(R.id.tv_xiadanTime, item.getSubOrderTime())
                    .setText(R.id.tv_totalFee, "¥" + item.getOrderPrice());
            // A null Intent means this state has no action, and the button is hidden.
            final Intent action = actionIntent(item);
            View tvAction = helper.getView(R.id.tv_action);
            tvAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
            if (action != null) {
                helper.setText(R.id.tv_action, action.getStringExtra("actionName"));
                tvAction.setOnClickListener(v -> startActivity(action));
            }
            // A row tap opens the refund detail for order type "1". Otherwise delivery type "2"
            // opens HaveRiderOrderBuyerActivity and any other value opens ShopConsumptionActivity,
            // both with the "orderId" extra.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                if ("1".equals(item.getOrderType())) {
                    intent.setClass(baseContent, Order_TuiKuan_Detail_Activity.class);
                    intent.putExtra("orderid", item.getOrderId());
                    intent.putExtra("ordertype", "1");
                } else {
                    intent.setClass(baseContent, "2".equals(item.getDeliveryType()) ? HaveRiderOrderBuyerActivity.class : ShopConsumptionActivity.class);
                    intent.putExtra("orderId", item.getOrderId());
                }
                startActivity(intent);
            });
        }

        /**
         * 按订单所处状态进入对应界面，没有可做的操作时返回 null
         */
        private Intent actionIntent(MyOrderListM.ResultObjBean item) {
            // The checks run in order and the first match wins: order type "1", then refund status
            // "1" or "4", then order status. For example, an order with status "6" but refund
            // status "4" gets the refund detail, not the rider location.
            Intent intent = new Intent();
            String status = item.getOrderStatus();
            String refund = item.getOrderRefundStatus();
            if ("1".equals(item.getOrderType())) {
                intent.setClass(baseContent, Order_TuiKuan_Detail_Activity.class);
                intent.putExtra("actionName", "退款详情");
                intent.putExtra("orderid", item.getOrderId());
                intent.putExtra("ordertype", "1");
            } else if ("1".equals(refund) || "4".equals(refund)) {
                intent.setClass(baseContent, ShopOrderTuiKuanDetailActivity.class);
                intent.putExtra("actionName", "退款详情");
                intent.putExtra("orderid", item.getOrderId());
            } else if ("1".equals(status)) {
                intent.setClass(baseContent, OrderPayActivity.class);
                intent.putExtra("actionName", "去支付");
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("goodsPrice", item.getOrderPrice());
                intent.putExtra("shopName", item.getShopName());
            } else if ("6".equals(status)) {
                intent.setClass(baseContent, Order_Rider_LocationActivity.class);
                intent.putExtra("actionName", "骑手位置");
                intent.putExtra("shoporderid", item.getOrderId());
            } else if ("7".equals(status)) {
                // Status "7" has a button only while isComment is "0"; an order already reviewed
                // returns null, so its button is hidden.
                if (!"0".equals(item.getIsComment())) return null;
                intent.setClass(baseContent, Order_PingJia_Activity.class);
                intent.putExtra("actionName", "去评价");
                intent.putExtra("orderid", item.getOrderId());
                // isnotice is "1" for delivery type "2" and "0" for any other value.
                intent.putExtra("isnotice", "2".equals(item.getDeliveryType()) ? "1" : "0");
            } else if ("3".equals(status) || "5".equals(status)) {
                // Statuses "3" and "5" may apply for a refund, and the delivery type is passed as
                // "orderType".
                intent.setClass(baseContent, ShopOrderShenQingTuiKuanActivity.class);
                intent.putExtra("actionName", "申请退款");
                intent.putExtra("orderId", item.getOrderId());
                intent.putExtra("orderType", item.getDeliveryType());
            } else {
                // Any other status, including null, gets no button.
                return null;
            }
            return intent;
        }
    }
}
