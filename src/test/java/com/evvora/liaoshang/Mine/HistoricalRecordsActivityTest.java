/*
 * Records a shop visit by opening the shop details screen for shop 3000002, then checks the
 * history screen lists it for user 1000001. A click on the row must start a screen with the same
 * shopid and userindustry extras. Deleting the row must clear both the list and the stored
 * history, so the screen and the "history" store have to agree at each step.
 */
package com.evvora.liaoshang.Mine;

import android.content.Intent;
import android.view.View;

import com.evvora.Harness;
import com.evvora.Utils.HistoryDao;
import com.evvora.Views;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing history: a visited shop is listed under today; it opens the shop again or is deleted. */
@RunWith(RobolectricTestRunner.class)
public class HistoricalRecordsActivityTest {

    @Test
    public void visitedShopIsListedOpenedAndDeleted() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Intent visit = new Intent(RuntimeEnvironment.getApplication(), WaiMai_ShopDetailsActivity.class)
                .putExtra("shopid", "3000002").putExtra("userindustry", "1012263869441789952");
        // Only setting up the details activity records the visit; the test never adds to the
        // history store itself.
        Robolectric.buildActivity(WaiMai_ShopDetailsActivity.class, visit).setup();
        HistoryDao history = HistoryDao.getInstance(RuntimeEnvironment.getApplication(), "history");
        // The test waits for exactly one entry for user 1000001 before it opens the history
        // screen, so the list cannot load before the record exists.
        Harness.waitFor(() -> history.getHistoryData("1000001").size() == 1);

        HistoricalRecordsActivity activity = Robolectric.buildActivity(HistoricalRecordsActivity.class).setup().get();
        View list = activity.findViewById(R.id.rv_histroys);
        Harness.waitFor(() -> Views.find(list, "鲜果铺") != null);
        assertNotNull(Views.find(list, "今天"));
        // findViewById returns the first ll_content in the hierarchy; with one entry, that is the
        // 鲜果铺 row.
        Views.click(activity.findViewById(R.id.ll_content));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals("3000002", shop.getStringExtra("shopid"));
        assertEquals("1012263869441789952", shop.getStringExtra("userindustry"));

        // right_menu_1 is the row's delete action, and both checks below must hold, so deleting
        // has to update the view and the store.
        Views.click(activity.findViewById(R.id.right_menu_1));
        assertNull(Views.find(list, "鲜果铺"));
        assertTrue(history.getHistoryData("1000001").isEmpty());
    }
}
