/*
 * Base screen for submitting an order. As the fragment's PayListener, once an order is created it
 * opens OrderPayActivity with the order id, the price and a shop name, then closes itself.
 */
package com.evvora.liaoshang.Order;

import android.content.Intent;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.liaoshang.Order.fragment.Order_PeiSong_Fragment;
import com.evvora.liaoshang.R;

/**
 * 提交订单界面的基类：承载 Order_PeiSong_Fragment，订单提交后去支付
 */
public class MyPayActivity extends BaseActivity implements Order_PeiSong_Fragment.PayListener {

    @Override
    public void payOrder(String orderId, String goodsPrice) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsPrice", goodsPrice);
        // The shop name is read from the tv_shop_address1 view of the current layout, so that view
        // must be present when payOrder runs.
        intent.putExtra("shopName", ((TextView) findViewById(R.id.tv_shop_address1)).getText().toString());
        startActivity(intent);
        finish();
    }
}
