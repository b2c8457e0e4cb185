/*
 * Tops up the balance. The typed amount is posted to toAppDeposite to create a deposit order. The
 * order's WeChat payment parameters come back in resultObj and are handed to JPay, which launches
 * the WeChat payment. Only a successful payment closes the screen. An error shows its message, and
 * a cancel shows a toast; both leave the screen open.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Model.ChongZhiWxM;
import com.evvora.Utils.MoneyTextWatcher;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;
import com.google.gson.Gson;
import com.jpay.JPay;

import org.json.JSONObject;

/**
 * 余额充值：输入金额，生成充值订单，再用微信支付。
 */
public class ChongZhiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chong_zhi);
        changeTitle("充值", true);
        EditText etMoney = findViewById(R.id.et_money);
        etMoney.addTextChangedListener(new MoneyTextWatcher(etMoney));
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // The amount is sent exactly as typed, after trimming. Only an empty field is rejected
            // here.
            String money = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                showToast("请输入充值金额");
                return;
            }
            CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.toAppDeposite).add("money", money), ResultListener.of(this, resultObj -> {
                // resultObj is parsed into ChongZhiWxM.ResultObjBean. Its fields are then copied
                // into a new JSON object under the keys appId, nonceStr, partnerId, prepayId,
                // timeStamp and sign, and that JSON string is what toWxPay receives.
                ChongZhiWxM.ResultObjBean wx = new Gson().fromJson(resultObj.toString(), ChongZhiWxM.ResultObjBean.class);
                JSONObject jwx = new JSONObject().put("appId", wx.getAppid()).put("nonceStr", wx.getNoncestr())
                        .put("partnerId", wx.getPartnerid()).put("prepayId", wx.getPrepayid())
                        .put("timeStamp", wx.getTimestamp()).put("sign", wx.getSign());
                JPay.getIntance(this).toWxPay(jwx.toString(), new JPay.JPayListener() {
                    @Override
                    public void onPaySuccess() {
                        // The screen closes only after payment succeeds, not when the order is
                        // created.
                        showToast("充值成功");
                        finish();
                    }

                    @Override
                    public void onPayError(int error_code, String message) {
                        // The error message from JPay is shown as is, and the screen stays open
                        // for another attempt.
                        showToast(message);
                    }

                    @Override
                    public void onPayCancel() {
                        showToast("用户取消支付");
                    }

                    @Override
                    public void onUUPay(String s, String s1, String s2) {
                    }
                });
            }), true);
        });
    }
}
