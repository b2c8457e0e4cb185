/*
 * Opens the rider location map for a shop order, given by the "shoporderid" extra. For an order
 * under delivery it checks the rider marker's position; for one not yet under delivery it checks
 * for a toast and no marker.
 */
package com.evvora.liaoshang.Order;

import android.content.Intent;

import com.evvora.Harness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rider's position on the map for an order under delivery. */
@RunWith(RobolectricTestRunner.class)
public class OrderRiderLocationTest {

    private Order_Rider_LocationActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_Rider_LocationActivity.class)
                .putExtra("shoporderid", orderId);
        // The map data is loaded after setup, so each test waits on the marker or the toast.
        return Robolectric.buildActivity(Order_Rider_LocationActivity.class, intent).setup().get();
    }

    @Test
    public void riderMarkerOnTheMap() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Order_Rider_LocationActivity activity = open("6000001");
        // marker stays null until the location reply has been handled, so a non-null value means
        // the reply is in.
        Harness.waitFor(() -> activity.marker != null);
        // Latitude and longitude are compared within 1e-6, enough for three decimals such as
        // 39.925.
        assertEquals(39.925, activity.marker.getPosition().latitude, 1e-6);
        assertEquals(116.420, activity.marker.getPosition().longitude, 1e-6);
    }

    @Test
    public void orderNotUnderDeliveryShowsTheReason() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Order_Rider_LocationActivity activity = open("6000002");
        // Order 6000002 is not under delivery, so the reply gives this toast and no marker is ever
        // set.
        Harness.waitFor(() -> "骑手还未开始配送".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.marker);
    }
}
