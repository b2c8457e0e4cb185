/*
 * Opens the collection screen twice for the logged-in user. With no collections it expects the
 * empty text. After a row for shop 3000002 is added to the collections table, it expects the
 * shop's name and address in the list.
 */
package com.evvora.liaoshang.Mine;

import android.support.v7.widget.RecyclerView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.junit.Assert.assertNotNull;

/** My collections: the collected shop, or the empty text. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    @Test
    public void collectedShopIsListed() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        MyCollectionActivity empty = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        Harness.waitFor(() -> Views.find(empty.findViewById(R.id.recyclerview), "您暂时还没有收藏") != null);

        JsonObject collection = new JsonObject();
        collection.addProperty("loginid", "1000001");
        collection.addProperty("shopid", "3000002");
        // A new activity is built after the row is added, so its list loads with the collection
        // present.
        backend.table("collections").add(collection);
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Harness.waitFor(() -> Views.find(list, "鲜果铺") != null);
        // The collection row holds only ids, so the name and address must come from shop 3000002's
        // own record.
        assertNotNull(Views.find(list, "北京市东城区王府井大街8号"));
    }
}
