/*
 * Drives the address list screen against the Harness backend. The first test starts from an empty
 * list and adds an address; save is refused until a location is picked through SelectAddrActivity,
 * whose result is supplied as an AddrPoi. It then edits the row by tapping it and deletes it,
 * checking the list text and the addresses table after each step. The second test seeds one
 * address and opens the screen in pick mode.
 */
package com.evvora.liaoshang.Mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evvora.Harness;
import com.evvora.Model.AddrPoi;
import com.evvora.Model.AddressList;
import com.evvora.Views;
import com.evvora.liaoshang.Publish.SelectAddrActivity;
import com.evvora.liaoshang.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses: add, edit and delete them; picked for an order, a row goes back to the order. */
@RunWith(RobolectricTestRunner.class)
public class AddressMangerActivityTest {

    /**
     * The comefromTiJiaoDingDan extra decides what a row tap does: false opens the editor, true
     * returns the row as the activity result.
     */
    private static AddressMangerActivity open(boolean pick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressMangerActivity.class)
                .putExtra("comefromTiJiaoDingDan", pick);
        return Robolectric.buildActivity(AddressMangerActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addEditDelete() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        AddressMangerActivity activity = open(false);
        View list = activity.findViewById(R.id.recyclerview);
        // The empty-list text appears inside the recycler once the first load has answered.
        Harness.waitFor(() -> Views.find(list, "您还没有收货地址") != null);

        // tv_right opens the add form; name and phone alone are not enough, because save asks for
        // the address first.
        Views.click(activity.findViewById(R.id.tv_right));
        type(activity, R.id.et_name, "王大明");
        type(activity, R.id.et_phone, "13800138000");
        Views.click(activity.findViewById(R.id.btn_save));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        Views.click(activity.findViewById(R.id.tv_address));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectAddrActivity.class.getName(), picker.intent.getComponent().getClassName());
        AddrPoi poi = new AddrPoi();
        poi.setmAddr("东四十条3号");
        poi.setLat("39.933");
        poi.setLng("116.434");
        // The picked POI comes back under selectData; its lng becomes the saved row's longitude.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("selectData", poi));
        type(activity, R.id.et_detail, "2单元301");
        Views.click(activity.findViewById(R.id.btn_save));
        // The list row joins the picked address and the detail text with no separator.
        Harness.waitFor(() -> Views.find(list, "东四十条3号2单元301") != null);
        assertEquals("116.434", Backend.str(backend.table("addresses").get(0).getAsJsonObject(), "longitude"));

        // The name-and-phone text, joined by two spaces, sits two levels below the clickable row;
        // tapping the row opens the form filled with the stored detail.
        Views.click((View) Views.find(list, "王大明  13800138000").getParent().getParent());
        assertEquals("2单元301", ((EditText) activity.findViewById(R.id.et_detail)).getText().toString());
        type(activity, R.id.et_name, "王小明");
        Views.click(activity.findViewById(R.id.btn_save));
        Harness.waitFor(() -> Views.find(list, "王小明  13800138000") != null);
        // Saving the edit updates the existing record: the table still has one row.
        assertEquals(1, backend.table("addresses").size());

        // The row's delete button removes it, and the empty-list text returns after the reply.
        Views.click(Views.find(list, "删除"));
        Harness.waitFor(() -> Views.find(list, "您还没有收货地址") != null);
    }

    @Test
    public void pickedForAnOrder() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // The seeded address belongs to loginid 1000001, and it carries every field the list row
        // and the returned result use.
        JsonObject a = new JsonObject();
        String[][] fields = {{"id", "20001"}, {"loginid", "1000001"}, {"name", "王大明"}, {"phoneNumber", "13800138000"},
                {"address", "东四十条3号"}, {"addressdetails", "2单元301"}, {"longitude", "116.434"}, {"latitude", "39.933"}};
        for (String[] f : fields) a.addProperty(f[0], f[1]);
        backend.table("addresses").add(a);
        AddressMangerActivity activity = open(true);
        View list = activity.findViewById(R.id.recyclerview);
        Harness.waitFor(() -> Views.find(list, "王大明  13800138000") != null);
        Views.click((View) Views.find(list, "王大明  13800138000").getParent().getParent());
        // In pick mode the tap sets RESULT_OK and returns the row as an AddressList.ResultObjBean
        // under selectData, the same key the address picker uses.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressList.ResultObjBean picked = shadowOf(activity).getResultIntent().getParcelableExtra("selectData");
        assertEquals("13800138000", picked.getPhoneNumber());
        assertEquals("39.933", picked.getLatitude());
        assertEquals("东四十条3号", picked.getAddress());
    }
}
