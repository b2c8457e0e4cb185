/*
 * Tests SelectAddrActivity as PublishNeedActivity's address row opens it, with the geocoder's
 * answers set through its Robolectric shadow. One test lists places for the location fix from
 * Ui.located and returns the tapped one to the publish screen. The other clears the fix, so the
 * map is hidden, and finds a place by name through a search popup. The publish screen is kept in a
 * field so a result can be handed back to it.
 */
package com.evvora.liaoshang.Publish;

import android.app.Activity;
import android.app.Application;
import android.location.Address;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.AMapGeocoder;
import com.evvora.Constans;
import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.Model.AddrPoi;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking the need's address: places near the location fix on the map, or found by name. */
@RunWith(RobolectricTestRunner.class)
public class SelectAddrTest {
    private Application app;
    private PublishNeedActivity need;

    @Before
    public void setUp() {
        Harness.backend();
        app = RuntimeEnvironment.getApplication();
        Harness.login(app);
        Ui.located();
    }

    /** The address picker as PublishNeedActivity's address row opens it. */
    private SelectAddrActivity openSelectAddr() {
        need = Robolectric.buildActivity(PublishNeedActivity.class).setup().get();
        Views.click(need.findViewById(R.id.ll_addr));
        return Ui.next(need, SelectAddrActivity.class);
    }

    /**
     * Both fake places share one coordinate; only the feature name, used to find the row, and the
     * address line differ.
     */
    private static Address place(String name, String line) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLatitude(39.915);
        a.setLongitude(116.405);
        return a;
    }

    @Test
    public void pickAPlaceNearMe() {
        // The geocoder is primed before the picker opens, so its lookup for the location fix
        // returns this single place.
        shadowOf(AMapGeocoder.get(app)).setFromLocation(Collections.singletonList(place("王府井大街", "北京市东城区王府井大街8号")));
        SelectAddrActivity select = openSelectAddr();
        // The list fills asynchronously; the row is found by the place's name.
        Harness.waitFor(() -> Ui.text(select, "王府井大街") != null);
        Ui.row(select, "王府井大街").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Returns the picker's result to the publish screen by hand; the address row then shows
        // the address line, not the feature name.
        shadowOf(need).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("北京市东城区王府井大街8号", ((TextView) need.findViewById(R.id.tv_addr)).getText().toString());
    }

    @Test
    public void searchAndNoLocationYet() {
        // Blank coordinates mean no location fix, and the picker then hides its map frame.
        Constans.lat = "";
        Constans.lng = "";
        shadowOf(AMapGeocoder.get(app)).setFromLocation(Collections.singletonList(place("北京站", "北京市东城区毛家湾胡同甲13号")));
        SelectAddrActivity select = openSelectAddr();
        assertEquals(View.GONE, select.findViewById(R.id.frame_map).getVisibility());

        // Searching with an empty box is refused with a toast.
        Views.click(select.findViewById(R.id.tv_right));
        assertEquals("请输入筛选条件", ShadowToast.getTextOfLatestToast());
        ((EditText) select.findViewById(R.id.et_addr_search)).setText("北京站");
        Views.click(select.findViewById(R.id.tv_right));
        Harness.waitFor(() -> {
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            return pop != null && pop.isShowing() && Views.find(pop.getContentView(), "北京站") != null;
        });
        // Views.find returns the TextView holding the name; two parents up is the row of the
        // popup's list that takes the click.
        View row = (View) Views.find(shadowOf(app).getLatestPopupWindow().getContentView(), "北京站").getParent().getParent();
        row.performClick();
        // The row's tap sets the result with the place under "selectData", and its name is the
        // feature name.
        AddrPoi picked = (AddrPoi) shadowOf(select).getResultIntent().getSerializableExtra("selectData");
        assertEquals("北京站", picked.getmName());
    }
}
