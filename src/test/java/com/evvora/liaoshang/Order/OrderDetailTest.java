package com.evvora.liaoshang.Order;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.Order.buy.HaveRiderOrderBuyerActivity;
import com.evvora.liaoshang.Order.buy.ShopConsumptionActivity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderShenQingTuiKuanActivity;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The buyer's order details: a delivery order and a pickup order with its consumption code. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> cls, String orderId) {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("orderId", orderId);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void unpaidDeliveryOrderGoesToPay() {
        HaveRiderOrderBuyerActivity activity = open(HaveRiderOrderBuyerActivity.class, "6000004");
        Harness.waitFor(() -> text(activity, R.id.tv_order_status).equals("待付款"));
        assertEquals("北京市东城区东四十条3号", text(activity, R.id.tv_peiSongAddress));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_TuiKuanOrShouHou).getVisibility());

        Views.click(activity.findViewById(R.id.img_phone));
        assertEquals("该商铺没有电话", ShadowToast.getTextOfLatestToast());
        Views.click(activity.findViewById(R.id.btn_toPay));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("24.50", pay.getStringExtra("goodsPrice"));
    }

    @Test
    public void pickupOrderShowsItsConsumptionCode() {
        ShopConsumptionActivity activity = open(ShopConsumptionActivity.class, "6000005");
        Harness.waitFor(() -> text(activity, R.id.tv_xiaoFei2).equals("246810"));
        assertEquals("未使用", text(activity, R.id.tv_xiaoFei3));
        assertNotNull(((ImageView) activity.findViewById(R.id.img_erweima)).getDrawable());

        Views.click(activity.findViewById(R.id.tv_fuZhi));
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("246810", cm.getPrimaryClip().getItemAt(0).getText().toString());
        Views.click(activity.findViewById(R.id.btn_TuiKuanOrShouHou));
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderShenQingTuiKuanActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("1", refund.getStringExtra("orderType"));
    }
}
