/*
 * Drives the seller's order screens under Robolectric against the in-process backend. One test
 * opens the order-management screen on a given tab and follows its rows to the refund-handling and
 * sale-detail screens. The other opens the consumption-code check twice for the same order, first
 * with a wrong code and then with the stored one, and finally reads the order's stored status.
 * Each test gets the backend and logs in through Harness before building any screen. Every wait
 * goes through Harness.waitFor because the screens fill from HTTP replies.
 */
package com.evvora.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.liaoshang.Order.Order_Sell_Details_Activity;
import com.evvora.liaoshang.Order.fragment.ShoperOrderManageActivity;
import com.evvora.liaoshang.Order.sell.ShopConsumptionSellerActivity;
import com.evvora.liaoshang.Order.tuikuan.Order_TuiKuan_ChuLi_Activity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderTuiKuanChuLiActivity;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.evvora.Views.click;
import static com.evvora.Views.next;
import static com.evvora.shop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The seller's order tabs and the check of a scanned consumption code. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrdersTest {

    @Test
    public void tabsListTheShopsOrdersAndOpenTheirScreens() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // Index 4 is the value the manage screen's rbt_tuiKuanZhong button sends (see
        // ShopManageActivityTest), so the screen starts on that tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoperOrderManageActivity.class).putExtra("index", 4);
        ShoperOrderManageActivity a = Robolectric.buildActivity(ShoperOrderManageActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Waits for laid-out children, not just adapter items, because the clicks below use
        // getChildAt.
        Harness.waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(0));
        // The first row opens ShopOrderTuiKuanChuLiActivity with its order id in the "orderid"
        // extra.
        assertEquals("6000003", next(a, ShopOrderTuiKuanChuLiActivity.class).getStringExtra("orderid"));
        // the need order the seller took: its refund handling
        click(list.getChildAt(1));
        // The intent the row started is used to build that screen, so its own load of the order's
        // reason can be checked.
        Order_TuiKuan_ChuLi_Activity refund = Robolectric.buildActivity(Order_TuiKuan_ChuLi_Activity.class,
                next(a, Order_TuiKuan_ChuLi_Activity.class)).setup().get();
        Harness.waitFor(() -> "服务未完成".equals(text(refund, R.id.tv_yuanyin)));

        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(0).select();
        Harness.waitFor(() -> list.getChildCount() == 1 && "炸酱面x2".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_goods)).getText().toString()));
        click(list.getChildAt(0));
        // This tab's row opens the sale detail screen instead, for order 6000005, the same order
        // the code test below uses.
        assertEquals("6000005", next(a, Order_Sell_Details_Activity.class).getStringExtra("orderid"));
    }

    @Test
    public void consumptionCodeIsCheckedAndUsedOnce() {
        Backend b = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // A code that does not match the order; the button has to become enabled before the click
        // has any effect, hence the wait.
        ShopConsumptionSellerActivity wrong = open("000000");
        Button commit = wrong.findViewById(R.id.btn_commit);
        Harness.waitFor(commit::isEnabled);
        click(commit);
        Harness.waitFor(() -> "消费码错误".equals(ShadowToast.getTextOfLatestToast()));

        // A second screen for the same order with its stored code; the buyer's name and the total
        // fill in from the backend's reply.
        ShopConsumptionSellerActivity a = open("246810");
        TextView name = a.findViewById(R.id.tv_buyerName);
        Harness.waitFor(() -> "老王".equals(name.getText().toString()));
        assertEquals("￥25.00", ((TextView) a.findViewById(R.id.tv_totalFee)).getText().toString());
        click(a.findViewById(R.id.btn_commit));
        // Using the code turns the button into 已使用 and disables it, so the same screen cannot
        // submit the code twice.
        Harness.waitFor(() -> "已使用".equals(((Button) a.findViewById(R.id.btn_commit)).getText().toString()));
        assertFalse(a.findViewById(R.id.btn_commit).isEnabled());
        // Reads the backend's row directly to prove the status change was stored, not only shown.
        assertEquals("7", Backend.str(b.find("orders", "id", "6000005"), "orderStatus"));
    }

    private static ShopConsumptionSellerActivity open(String code) {
        // orderId and conusecode are the extras ShopManageActivity sends after a scan, so this
        // opens the screen as a scan would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopConsumptionSellerActivity.class)
                .putExtra("orderId", "6000005").putExtra("conusecode", code);
        return Robolectric.buildActivity(ShopConsumptionSellerActivity.class, intent).setup().get();
    }
}
