/*
 * Drives the shop's order screens under Robolectric against the in-process backend from Harness.
 * setUp seeds one cart row of two units of goods 4000001 for user 1000001 at shop 3000001. Each
 * test then opens Order_PeiSong_Activiy or Order_PeiSongZiQu_Activity for that shop, fills what
 * the form needs and taps submit. The delivery and pickup tests check the refusal toast first,
 * then that a good submit finishes the screen, starts OrderPayActivity with the price and adds a
 * row to the orders table, which newOrder reads back. The other tests rebuild or reattach the
 * order form fragment and check it is held once and filled again.
 */
package com.evvora.liaoshang.Order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evvora.Constans;
import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.Mine.AddressMangerActivity;
import com.evvora.liaoshang.Order.fragment.Order_PeiSong_Fragment;
import com.evvora.liaoshang.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.evvora.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Submitting the cart of a shop (2 x 牛肉面 at 18.00, 满30减5) as a delivery or a pickup order, then paying. */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitTest {
    private Backend backend;

    @Before
    public void setUp() {
        // The cart row below goes into the backend returned here, so this call has to come first.
        backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // Constans holds static fields, which outlive one test in the same JVM; blanking lng and
        // lat starts each test with no location fix, whatever an earlier test stored.
        Constans.lng = "";
        Constans.lat = "";
        JsonObject cart = new JsonObject();
        // One cart row: two units (num "2") of goods 4000001 at shop 3000001 for user 1000001. At
        // the 18.00 price in the class comment that is 36.00, and 满30减5 takes it to the 31.00 the
        // pickup test expects.
        for (String[] kv : new String[][]{{"id", "9000001"}, {"loginid", "1000001"}, {"shopid", "3000001"}, {"goodsid", "4000001"}, {"num", "2"}}) {
            cart.addProperty(kv[0], kv[1]);
        }
        backend.table("cart").add(cart);
    }

    /**
     * Passes shop 3000001, the shop of the seeded cart row, as the "shopId" extra. setup() runs
     * the activity through create, start and resume, so its views exist before the test touches
     * them.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("shopId", "3000001");
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private JsonObject newOrder() {
        // Takes the last row of the orders table, so it relies on a submit appending its order at
        // the end.
        return backend.table("orders").get(backend.table("orders").size() - 1).getAsJsonObject();
    }

    /** Taps 收货地址 and picks the user's one address (东四十条3号, 7.00 delivery fee from shop 3000001). */
    private void pickAddress(Order_PeiSong_Activiy activity) {
        // The address is stored for user 1000001 just before the tap, so the address list opened
        // below loads exactly this one row.
        JsonObject address = new JsonObject();
        for (String[] kv : new String[][]{{"id", "9100001"}, {"loginid", "1000001"}, {"name", "老王"}, {"phoneNumber", "13900139000"},
                {"address", "北京市东城区东四十条"}, {"addressdetails", "3号"}, {"longitude", "116.434"}, {"latitude", "39.933"}}) {
            address.addProperty(kv[0], kv[1]);
        }
        backend.table("addresses").add(address);
        Views.click(activity.findViewById(R.id.tv_receive_address));
        ShadowActivity host = shadowOf(activity);
        // The tap must have started the address screen for a result, and the assertion requires
        // the request to carry comefromTiJiaoDingDan set to true.
        Intent pick = host.getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("comefromTiJiaoDingDan", false));
        // Robolectric does not launch a started activity by itself, so the address screen is built
        // from the captured intent, and its result is handed back by hand through receiveResult.
        AddressMangerActivity addresses = Robolectric.buildActivity(AddressMangerActivity.class, pick).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.recyclerview);
        // The list loads asynchronously, so the row is tapped only once it exists.
        Harness.waitFor(() -> rows.getChildCount() == 1);
        Views.click(rows.getChildAt(0));
        // Delivers the picked row's result intent to the order screen as if the address screen had
        // finished with RESULT_OK.
        host.receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        // The fee of the picked address arrives after the result, so the test waits for 7.00
        // before checking the address text, which joins address and addressdetails.
        Harness.waitFor(() -> text(activity, R.id.tv_send_fee).equals("7.00"));
        assertEquals("北京市东城区东四十条3号", text(activity, R.id.tv_receive_address));
    }

    @Test
    public void deliveryOrderToAPickedAddress() {
        Order_PeiSong_Activiy activity = open(Order_PeiSong_Activiy.class);
        // Waiting for the total is how the test knows the cart and shop have loaded.
        Harness.waitFor(() -> text(activity, R.id.tv_totalFee1).equals("37.00"));

        // Submitting before any address is picked must be refused with a toast.
        Views.click(activity.findViewById(R.id.tv_submit));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        pickAddress(activity);
        assertEquals("39.00", text(activity, R.id.tv_totalFee2));

        // A good submit finishes the screen. The pay screen's extras and the new order row must
        // agree on the id and the 39.00 price, the phone comes from the picked address, and the
        // cart row is gone.
        Views.click(activity.findViewById(R.id.tv_submit));
        Harness.waitFor(activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("39.00", pay.getStringExtra("goodsPrice"));
        assertEquals("老王面馆", pay.getStringExtra("shopName"));
        JsonObject order = newOrder();
        assertEquals(pay.getStringExtra("orderId"), Backend.str(order, "id"));
        assertEquals("39.00", Backend.str(order, "orderPrice"));
        assertEquals("13900139000", Backend.str(order, "phone"));
        assertEquals(0, backend.table("cart").size());
    }

    @Test
    public void aRecreatedScreenKeepsOneOrderForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_PeiSong_Activiy.class).putExtra("shopId", "3000001");
        // recreate() destroys and rebuilds the activity as a configuration change would; counting
        // every Order_PeiSong_Fragment afterwards, restored or newly added, must give exactly one.
        ActivityController<Order_PeiSong_Activiy> controller = Robolectric.buildActivity(Order_PeiSong_Activiy.class, intent).setup();
        controller.recreate();
        Order_PeiSong_Activiy activity = controller.get();
        Harness.waitFor(() -> text(activity, R.id.tv_totalFee1).equals("37.00"));
        int forms = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof Order_PeiSong_Fragment) forms++;
        assertEquals(1, forms);
    }

    @Test
    public void aReattachedOrderFormIsFilledAgain() {
        Order_PeiSong_Activiy activity = open(Order_PeiSong_Activiy.class);
        Harness.waitFor(() -> text(activity, R.id.tv_totalFee1).equals("37.00"));
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment form = fm.findFragmentById(R.id.fg_container);
        // commitNow runs each transaction at once; detach tears down the form's view and attach
        // builds a new one, which must show the 37.00 total again.
        fm.beginTransaction().detach(form).commitNow();
        fm.beginTransaction().attach(form).commitNow();
        Harness.waitFor(() -> text(activity, R.id.tv_totalFee1).equals("37.00"));
    }

    @Test
    public void withAnEmptyCartAPickedAddressStillGetsItsFee() {
        // Removes the only cart row, so the screen opens with nothing to order.
        backend.table("cart").remove(0);
        Order_PeiSong_Activiy activity = open(Order_PeiSong_Activiy.class);
        Harness.waitFor(() -> "购物车还没有商品".equals(ShadowToast.getTextOfLatestToast()));
        // pickAddress itself waits for the 7.00 fee, so this test fails if the empty cart keeps
        // the fee from being fetched.
        pickAddress(activity);
    }

    @Test
    public void pickupOrderNeedsAMobileNumber() {
        Order_PeiSongZiQu_Activity activity = open(Order_PeiSongZiQu_Activity.class);
        // Switches the screen to its pickup tab. The total becomes 31.00: the 36.00 of goods less
        // 5.
        Views.click(activity.findViewById(R.id.tv_title_daodian));
        Harness.waitFor(() -> text(activity, R.id.tv_totalFee1).equals("31.00"));
        assertEquals("北京市东城区东长安街1号", text(activity, R.id.tv_shop_address));

        EditText phone = activity.findViewById(R.id.tv_customer_phone);
        // A seven-digit number fails the phone check; the eleven-digit one below passes.
        phone.setText("1380013");
        Views.click(activity.findViewById(R.id.tv_submit));
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());

        phone.setText("13800138000");
        Views.click(activity.findViewById(R.id.tv_submit));
        Harness.waitFor(activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("31.00", pay.getStringExtra("goodsPrice"));
        JsonObject order = newOrder();
        // A pickup order is stored with deliveryType "1" and a six-character conusecode.
        assertEquals("1", Backend.str(order, "deliveryType"));
        assertEquals(6, Backend.str(order, "conusecode").length());
    }
}
