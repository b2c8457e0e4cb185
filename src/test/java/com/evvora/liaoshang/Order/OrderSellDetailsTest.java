/*
 * Opens the seller's order detail with the extras a new-order push uses, and checks that order
 * 6000003's note, buyer, address and goods are shown.
 */
package com.evvora.liaoshang.Order;

import android.content.Intent;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The seller's order detail, as the new-order push opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderSellDetailsTest {

    @Test
    public void sellerSeesTheOrder() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_Sell_Details_Activity.class)
                .putExtra("orderType", "2").putExtra("isnotice", "1").putExtra("orderid", "6000003").putExtra("isbuyer", 2);
        Order_Sell_Details_Activity activity = Robolectric.buildActivity(Order_Sell_Details_Activity.class, intent).setup().get();
        TextView liuYan = activity.findViewById(R.id.tv_liuYan);
        // The buyer's note appears only after the detail request returns, so it is used as the
        // sign that the data has loaded.
        Harness.waitFor(() -> liuYan.getText().toString().equals("不要香菜"));
        assertEquals("老王", ((TextView) activity.findViewById(R.id.tv_buyerName)).getText().toString());
        assertEquals("北京市东城区东四十条3号", ((TextView) activity.findViewById(R.id.tv_peiSongAddress)).getText().toString());
        // The order has one goods line, counted through the adapter instead of the bound child
        // views.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.rl_orderGoods)).getAdapter().getItemCount());
    }
}
