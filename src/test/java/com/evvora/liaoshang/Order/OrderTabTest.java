/*
 * Opens MainActivity's order tab with a logged-in user and checks each of the six seeded orders:
 * its status text, its action label, and the screen and one extra that tapping the action starts.
 * Then it taps the first two rows themselves, which open the order detail screens. It builds those
 * screens from the captured intents and checks that the pickup detail copies its consumption code
 * to the clipboard and that the unpaid delivery detail starts payment with the same 24.50 the list
 * used.
 */
package com.evvora.liaoshang.Order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.Order.buy.HaveRiderOrderBuyerActivity;
import com.evvora.liaoshang.Order.buy.ShopConsumptionActivity;
import com.evvora.liaoshang.Order.tuikuan.Order_TuiKuan_Detail_Activity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderShenQingTuiKuanActivity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderTuiKuanDetailActivity;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static com.evvora.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order tab: the user's orders, each opening the screen for its state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderTabTest {

    @Test
    public void eachOrderOpensTheScreenForItsState() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        MainActivity main = Ui.tab(R.id.rb_order);
        RecyclerView list = main.findViewById(R.id.rv_order);
        // The tall qualifier screen of the class lets all six rows be laid out, since a
        // RecyclerView only creates child views for rows that fit; six children means the list has
        // loaded.
        Harness.waitFor(() -> list.getChildCount() == 6);
        // The drain loop below discards any activity MainActivity started while opening, so each
        // later getNextStartedActivity returns the screen a tap started.
        ShadowActivity shadow = shadowOf(main);
        while (shadow.getNextStartedActivity() != null) ;

        // newest shop order first, then the need order: 6000005 .. 6000001, 8000001
        String[][] rows = {
                {"待接单", "申请退款", ShopOrderShenQingTuiKuanActivity.class.getName(), "orderId", "6000005"},
                {"待付款", "去支付", OrderPayActivity.class.getName(), "goodsPrice", "24.50"},
                {"退款中", "退款详情", ShopOrderTuiKuanDetailActivity.class.getName(), "orderid", "6000003"},
                {"已完成", "去评价", Order_PingJia_Activity.class.getName(), "isnotice", "1"},
                {"配送中", "骑手位置", Order_Rider_LocationActivity.class.getName(), "shoporderid", "6000001"},
                {"已退款", "退款详情", Order_TuiKuan_Detail_Activity.class.getName(), "ordertype", "1"}};
        // Each rows entry holds the status, the action label, the expected screen class, an extra
        // key and its value; the unpaid order is checked by its goodsPrice rather than its id.
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
            TextView action = row.findViewById(R.id.tv_action);
            assertEquals(rows[i][1], action.getText().toString());
            Views.click(action);
            Intent next = shadow.getNextStartedActivity();
            assertEquals(rows[i][2], next.getComponent().getClassName());
            assertEquals(rows[i][4], next.getStringExtra(rows[i][3]));
        }
        // a row opens the order's detail: pickup (its consumption code, to copy), then delivery (unpaid: to pay)
        Class<?>[] details = {ShopConsumptionActivity.class, HaveRiderOrderBuyerActivity.class};
        Intent[] opened = new Intent[2];
        // Tapping row i opens order "600000" + (5 - i): 6000005 for the pickup order at the top,
        // 6000004 for the unpaid delivery order below it.
        for (int i = 0; i < details.length; i++) {
            Views.click(list.getChildAt(i));
            opened[i] = shadow.getNextStartedActivity();
            assertEquals(details[i].getName(), opened[i].getComponent().getClassName());
            assertEquals("600000" + (5 - i), opened[i].getStringExtra("orderId"));
        }
        // Builds the pickup detail from the captured intent; once it shows the code 246810,
        // tapping tv_fuZhi must put exactly that text on the clipboard.
        ShopConsumptionActivity pickup = Robolectric.buildActivity(ShopConsumptionActivity.class, opened[0]).setup().get();
        Harness.waitFor(() -> text(pickup, R.id.tv_xiaoFei2).equals("246810"));
        Views.click(pickup.findViewById(R.id.tv_fuZhi));
        assertEquals("246810", pickup.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The delivery detail shows 待付款, and its pay button passes 24.50, the same price the
        // list's 去支付 action sent.
        HaveRiderOrderBuyerActivity delivery = Robolectric.buildActivity(HaveRiderOrderBuyerActivity.class, opened[1]).setup().get();
        Harness.waitFor(() -> text(delivery, R.id.tv_order_status).equals("待付款"));
        Views.click(delivery.findViewById(R.id.btn_toPay));
        assertEquals("24.50", shadowOf(delivery).getNextStartedActivity().getStringExtra("goodsPrice"));
    }
}
