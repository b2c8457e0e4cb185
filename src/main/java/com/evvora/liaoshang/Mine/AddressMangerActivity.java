/*
 * Lists, adds, edits and deletes shipping addresses on one screen, using a MineRowAdapter list and
 * an inline form (ll_form). editId, lng and lat are shared between the form, the map picker and
 * save. A null editId means add; any other value means edit that row. The coordinates come either
 * from the row being edited or from the SelectAddrActivity result. Every successful save or delete
 * fetches the whole list again from the server. Nothing is patched locally.
 */
package com.evvora.liaoshang.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.AddrPoi;
import com.evvora.Model.AddressList;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Param;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Publish.SelectAddrActivity;
import com.evvora.liaoshang.R;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 收货地址：列出、新增、修改（点一行）、删除。extra "comefromTiJiaoDingDan" 为 true 时是给订单选地址，
 * 点一行就把它作为 "selectData" 返回。
 */
public class AddressMangerActivity extends BaseActivity {
    private MineRowAdapter adapter;
    private View llForm;
    private EditText etName, etPhone, etDetail;
    private TextView tvAddress;
    /**
     * save uses editId to choose between the add and edit endpoints. save refuses to submit while
     * lng is empty.
     */
    private String editId, lng, lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manger);
        changeTitle("收货地址", "新增", null, true);
        // Read once and captured by the row click listener, so the mode stays fixed for the life
        // of the screen.
        boolean pick = getIntent().getBooleanExtra("comefromTiJiaoDingDan", false);
        llForm = findViewById(R.id.ll_form);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etDetail = findViewById(R.id.et_detail);
        tvAddress = findViewById(R.id.tv_address);
        // The title joins name and phone with two spaces. The second line concatenates address and
        // addressdetails with no separator between them.
        adapter = new MineRowAdapter(item -> new String[]{item.optString("name") + "  " + item.optString("phoneNumber"),
                item.optString("address") + item.optString("addressdetails")});
        // Setting onDelete makes the adapter show each row's delete button. After the server
        // confirms, getList reloads everything.
        adapter.onDelete = item -> CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.DELADDRESS)
                .add("id", item.optString("id")), ResultListener.of(this, resultObj -> getList()), true);
        adapter.setEmptyText(this, "您还没有收货地址");
        // In pick mode, the row's JSON is converted with Gson into AddressList.ResultObjBean, so
        // the caller receives a typed object under "selectData". Otherwise the tap opens the form
        // to edit that row.
        adapter.setOnItemClickListener((a, v, position) -> {
            JSONObject item = adapter.getData().get(position);
            if (pick) {
                setResult(RESULT_OK, new Intent().putExtra("selectData",
                        new Gson().fromJson(item.toString(), AddressList.ResultObjBean.class)));
                finish();
            } else {
                showForm(item);
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // The title's right button opens a blank form in add mode.
        findViewById(R.id.tv_right).setOnClickListener(v -> showForm(null));
        // The chosen place is expected back in onActivityResult under Param.SelectAddr.
        tvAddress.setOnClickListener(v -> SelectAddrActivity.start(this, false, Constans.city));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        getList();
    }

    /**
     * rowsListener replaces the adapter's whole contents with the reply's resultObj array each
     * time this runs.
     */
    private void getList() {
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.ADDRESSLIST), adapter.rowsListener(this), true);
    }

    /** item 为 null 时新增，否则修改这一条。 */
    private void showForm(JSONObject item) {
        // Every field is reset, including the id and coordinates. This way, switching from editing
        // one row to adding a new one leaves no stale id or location behind.
        editId = item == null ? null : item.optString("id");
        etName.setText(item == null ? "" : item.optString("name"));
        etPhone.setText(item == null ? "" : item.optString("phoneNumber"));
        tvAddress.setText(item == null ? "" : item.optString("address"));
        etDetail.setText(item == null ? "" : item.optString("addressdetails"));
        // optString returns "" for a missing key. An edited row without longitude therefore has
        // lng "", and save will ask for an address to be picked.
        lng = item == null ? null : item.optString("longitude");
        lat = item == null ? null : item.optString("latitude");
        llForm.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in order: name, then a valid mobile number, then a picked location. Only the
     * first failing check shows its toast.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (name.isEmpty()) {
            showToast("请输入收货人");
        } else if (!CommonUtil.isMobileNumber(phone)) {
            showToast("请输入正确手机号");
        } else if (CommonUtil.isEmpty(lng)) {
            showToast("请选择收货地址");
        } else {
            // When adding, the id parameter is still sent, as an empty string.
            CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, editId == null ? BaseUrl.ADDADDRESS : BaseUrl.EDITADDRESS)
                    .add("id", editId == null ? "" : editId).add("name", name).add("phoneNumber", phone)
                    .add("address", tvAddress.getText().toString()).add("addressdetails", etDetail.getText().toString().trim())
                    .add("longitude", lng).add("latitude", lat), ResultListener.of(this, resultObj -> {
                // Hides the form and reloads, so the new or changed row shows the server's data.
                llForm.setVisibility(View.GONE);
                getList();
            }), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data updates the form. A cancelled pick keeps the
        // previous address text and coordinates.
        if (requestCode == Param.SelectAddr && resultCode == RESULT_OK && data != null) {
            AddrPoi poi = (AddrPoi) data.getSerializableExtra("selectData");
            tvAddress.setText(poi.getmAddr());
            lng = poi.getLng();
            lat = poi.getLat();
        }
    }
}
