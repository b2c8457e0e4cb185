/*
 * Checks the shop owner's goods screen. The first of two goods on sale is taken off, shows up on
 * the second tab with the 上架 action, and putting it back empties that tab with a success toast. A
 * second test checks the toast shown to a user who owns no shop.
 */
package com.evvora.shop;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.manger.GoodsManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GoodsManagerActivityTest {

    @Test
    public void takesGoodsOffSaleAndBack() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        GoodsManagerActivity activity = Robolectric.setupActivity(GoodsManagerActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter loads asynchronously; two items means the first tab's list has arrived.
        Harness.waitFor(() -> list.getAdapter().getItemCount() == 2);

        list.getChildAt(0).findViewById(R.id.tv_action).performClick();
        Harness.waitFor(() -> list.getAdapter().getItemCount() == 1);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The second tab lists the goods taken off, so the one just removed is its only row.
        tabs.getTabAt(1).select();
        Harness.waitFor(() -> list.getChildCount() == 1
                && "上架".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_action)).getText().toString()));
        TextView action = list.getChildAt(0).findViewById(R.id.tv_action);
        action.performClick();
        Harness.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutShopIsTold() {
        Backend b = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // Blanking the shop's loginid leaves the logged-in user without a shop.
        b.find("shops", "id", "3000001").addProperty("loginid", "");
        Robolectric.setupActivity(GoodsManagerActivity.class);
        Harness.waitFor(() -> "您还没有店铺".equals(ShadowToast.getTextOfLatestToast()));
    }
}
