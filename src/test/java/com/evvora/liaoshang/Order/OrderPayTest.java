/*
 * Opens the order payment screen for one unpaid order of 24.50 and pays it in different ways. The
 * outcome of each is checked in the backend: the user's balance and the order's orderStatus. open
 * passes the order id, price and shop name as extras and waits for the balance to load. keypad and
 * enter work on the latest popup, so enter must follow the pay click that shows the keypad. toast
 * waits, because password and payment replies arrive asynchronously.
 */
package com.evvora.liaoshang.Order;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.Mine.SetPayPwdActivity;
import com.evvora.liaoshang.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an unpaid order (24.50) with the balance and its pay password, or through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    private static OrderPayActivity open() {
        // The price and shop name come from the extras, while the balance is loaded by the screen
        // itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", "6000004").putExtra("goodsPrice", "24.50").putExtra("shopName", "鲜果铺");
        OrderPayActivity activity = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.tv_yuE);
        // Any non-empty balance text shows that the screen's balance request has returned.
        Harness.waitFor(() -> balance.getText().length() > 0);
        return activity;
    }

    private static PopupWindow keypad() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void enter(String digits) {
        View pad = keypad().getContentView();
        // Digits are tapped by finding the key with the matching text inside the keypad.
        for (char c : digits.toCharArray()) Views.find(pad, String.valueOf(c)).performClick();
    }

    private static void toast(String text) {
        Harness.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payWithTheBalanceAndPayPassword() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        OrderPayActivity activity = open();
        assertEquals("100.00", ((TextView) activity.findViewById(R.id.tv_yuE)).getText().toString());

        Views.click(activity.findViewById(R.id.btn_pay));
        // A wrong password gives a toast, and the test can then enter digits again on the same
        // keypad.
        enter("111111");
        toast("支付密码错误");
        enter("123456");
        toast("支付成功");
        // After paying, the screen starts the main screen.
        assertEquals(MainActivity.class.getName(), Views.started(activity));
        JsonObject user = backend.find("users", "id", "1000001");
        // 100.00 minus 24.50 leaves 75.50. The order status moves from 1, unpaid as the other
        // tests show, to 3.
        assertEquals("75.50", Backend.str(user, "balance"));
        assertEquals("3", Backend.str(backend.find("orders", "id", "6000004"), "orderStatus"));
    }

    @Test
    public void balanceTooLowThenNoPayPasswordYet() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        JsonObject user = backend.find("users", "id", "1000001");
        // The user row is changed in place before the screen loads, so the screen reads a 10.00
        // balance, which is below 24.50.
        user.addProperty("balance", "10.00");
        OrderPayActivity activity = open();
        Views.click(activity.findViewById(R.id.btn_pay));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // A balance that is too low is refused before any keypad is shown, so there is no popup.
        assertNull(keypad());

        user.addProperty("balance", "100.00");
        // Removing the pay password makes the server's reply to the typed digits lead to a dialog
        // that offers to set one.
        user.remove("paypassword");
        OrderPayActivity second = open();
        Views.click(second.findViewById(R.id.btn_pay));
        enter("123456");
        // The wait needs the dialog to be showing and to contain the exact prompt text, since
        // another dialog may be the latest one while the request is running.
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有设置支付密码，去设置？") != null);
        Views.click(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(SetPayPwdActivity.class.getName(), Views.started(second));
        assertTrue(second.isFinishing());
        // Choosing to set the password leaves the order unpaid, with status still 1.
        assertEquals("1", Backend.str(backend.find("orders", "id", "6000004"), "orderStatus"));
    }

    @Test
    public void weChatPayStaysUnpaid() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        OrderPayActivity activity = open();
        Views.click(activity.findViewById(R.id.ll_weixin));
        // Tapping the WeChat row enables its check icon, which is read here through isEnabled.
        assertTrue(activity.findViewById(R.id.iv_weixin).isEnabled());
        Views.click(activity.findViewById(R.id.btn_pay));
        toast("微信支付不可用");
        // The pay attempt ends at a toast and the order stays at status 1.
        assertEquals("1", Backend.str(backend.find("orders", "id", "6000004"), "orderStatus"));
    }
}
