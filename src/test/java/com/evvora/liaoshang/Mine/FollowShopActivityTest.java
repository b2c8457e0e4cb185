/*
 * Runs the followed-shops screen against the Harness backend. The first test adds a follow, opens
 * a shop from its row, then in edit mode ticks two shops and confirms the unfollow dialog. It uses
 * the backend's request counter to wait until both unfollows and their reloads have been served.
 * The second test seeds extra shops so the list spans two pages, loads the second page, unfollows
 * one shop and expects the reload to show the first page again. backend.served is read just before
 * confirming, so each wait counts only requests caused by that confirmation.
 */
package com.evvora.liaoshang.Mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import static org.robolectric.Shadows.shadowOf;

/** Followed shops: a row opens the shop; in edit mode picked shops are unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class FollowShopActivityTest {

    /**
     * Climbs from the view holding the shop name up to the list's direct child, which is the row
     * itself and contains the radio_if_follow button.
     */
    private static View row(View list, String shop) {
        View v = Views.find(list, shop);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    public void openAndUnfollowShops() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        JsonObject follow = new JsonObject();
        follow.addProperty("loginid", "1000001");
        follow.addProperty("shopid", "3000003");
        // One more follow, for shop 3000003, is added to the seeded data before the screen loads.
        backend.table("follows").add(follow);
        FollowShopActivity activity = Robolectric.buildActivity(FollowShopActivity.class).setup().get();
        View list = activity.findViewById(R.id.recyclerview);
        Harness.waitFor(() -> Views.find(list, "沪上小馆") != null);
        Views.click(row(list, "鲜果铺"));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaiMai_ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen receives the row's shop id as a string extra.
        assertEquals("3000002", shop.getStringExtra("shopid"));

        TextView edit = activity.findViewById(R.id.tv_right);
        Views.click(edit);
        // In edit mode the right-hand text reads 完成; it goes back to 编辑 once the unfollow
        // completes.
        assertEquals("完成", edit.getText().toString());
        Views.click(row(list, "鲜果铺").findViewById(R.id.radio_if_follow));
        Views.click(row(list, "沪上小馆").findViewById(R.id.radio_if_follow));
        Views.click(activity.findViewById(R.id.btn_cancel));
        int served = backend.served;
        Views.click(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // each unfollow's reply reloads the list: two unfollows, two reloads
        Harness.waitFor(() -> backend.served == served + 4 && Views.find(list, "您暂时还没有关注的店铺") != null);
        assertEquals(1, backend.table("follows").size());
        assertEquals("编辑", edit.getText().toString());

        // one tap enters edit mode again, with nothing picked
        Views.click(edit);
        assertEquals("完成", edit.getText().toString());
        Views.click(activity.findViewById(R.id.btn_cancel));
        assertEquals("没有要取消关注的店铺", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unfollowAfterLoadingMoreShowsTheFirstPageAgain() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // 22 followed shops: 20 on the first page, 2 on the second
        for (int i = 1; i <= 21; i++) {
            // deepCopy leaves the seeded shop unchanged while each copy gets its own id and name.
            JsonObject shop = backend.find("shops", "id", "3000001").deepCopy();
            shop.addProperty("id", String.valueOf(3100000 + i));
            shop.addProperty("shopname", "分店" + i);
            backend.table("shops").add(shop);
            JsonObject follow = new JsonObject();
            follow.addProperty("loginid", "1000001");
            follow.addProperty("shopid", String.valueOf(3100000 + i));
            backend.table("follows").add(follow);
        }
        FollowShopActivity activity = Robolectric.buildActivity(FollowShopActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The first page holds 20 rows; autoLoadMore fetches the second page, bringing the adapter
        // to 22.
        Harness.waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) activity.findViewById(R.id.smartrefreshLayout)).autoLoadMore();
        Harness.waitFor(() -> list.getAdapter().getItemCount() == 22);

        Views.click(activity.findViewById(R.id.tv_right));
        Views.click(row(list, "鲜果铺").findViewById(R.id.radio_if_follow));
        Views.click(activity.findViewById(R.id.btn_cancel));
        int served = backend.served;
        Views.click(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // served + 2 counts one unfollow request and one reload.
        Harness.waitFor(() -> backend.served == served + 2 && Views.find(list, "鲜果铺") == null);
        // the reload shows the first page of the 21 shops left, not the second one
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
