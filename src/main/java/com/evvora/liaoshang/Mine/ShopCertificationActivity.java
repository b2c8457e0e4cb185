/*
 * Shows whether the user's shop is certified and, while it is not, offers a form to certify it.
 * getState asks getUserShopAuth for the current status. It then either names the shop and hides
 * the form, or shows the form. It runs once on create and again after each successful submit.
 * Submitting checks the name, the address and a mobile number locally before posting them to
 * authShop.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Model.MessageEvent;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.EventType;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家入驻：显示认证状态；未认证时填写店铺名称、地址和电话提交认证。
 */
public class ShopCertificationActivity extends BaseActivity {
    /**
     * These are kept as fields rather than locals because getState updates them from its callback,
     * outside onCreate.
     */
    private TextView tvState;
    private View llForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_certification);
        changeTitle("商家入驻", true);
        tvState = findViewById(R.id.tv_state);
        llForm = findViewById(R.id.ll_form);
        EditText etShopName = findViewById(R.id.et_shop_name);
        EditText etAddress = findViewById(R.id.et_address);
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String name = etShopName.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            if (name.isEmpty()) {
                showToast("请输入店铺名称");
            } else if (address.isEmpty()) {
                showToast("请输入店铺地址");
            } else if (!CommonUtil.isMobileNumber(phone)) {
                showToast("请输入正确手机号");
            } else {
                CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.authShop).add("shopname", name)
                        .add("address", address).add("phone", phone), ResultListener.of(this, resultObj -> {
                    showToast("入驻成功");
                    // "我的"页面重新取资料，店铺相关的菜单随之可用
                    EventBus.getDefault().post(new MessageEvent(EventType.Login_Update_UI));
                    // Fetches the status again so the form hides once the server reports status
                    // "1".
                    getState();
                }), true);
            }
        });
        getState();
    }

    private void getState() {
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.getUserShopAuth), ResultListener.of(this, auth -> {
            // Only the string "1" counts as certified. A missing status reads as an empty string
            // through optString, so the form is shown.
            boolean certified = "1".equals(auth.optString("status"));
            tvState.setText(certified ? "已入驻：" + auth.optString("shopname") : "尚未入驻，请填写店铺信息");
            llForm.setVisibility(certified ? View.GONE : View.VISIBLE);
        }), true);
    }
}
