/*
 * Lets the user set a payment password by using an SMS code sent to the phone number stored under
 * userPhone. Tapping get-code posts that phone to Api.getYzm and, on success, starts a TimerUtil
 * on the same text view. Submitting first validates locally, then posts the phone, the code and
 * the MD5 of the password to Api.UpdatePayPassword, and closes the screen on success.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Md5Util;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.Utils.TimerUtil;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;

/**
 * 设置支付密码：给登录手机号发验证码，填验证码和6位数字的新支付密码。
 */
public class SetPayPwdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_pwd);
        changeTitle("设置支付密码", true);
        // Falls back to an empty string when no phone was stored, and both requests then send that
        // empty value.
        String phone = PreferencesUtils.getString(this, "userPhone", "");
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        TextView tvGetCode = findViewById(R.id.tv_get_code);
        EditText etCode = findViewById(R.id.et_code);
        EditText etPwd = findViewById(R.id.et_pwd);
        tvGetCode.setOnClickListener(v -> CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, Api.getYzm).add("phone", phone),
                ResultListener.of(this, resultObj -> new TimerUtil(tvGetCode).timers()), true));
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            if (code.isEmpty()) {
                showToast("请输入验证码");
            } else if (!pwd.matches("\\d{6}")) {
                showToast("请输入6位数字支付密码");
            } else {
                // Only the MD5 digest of the password goes into the request. The code is sent as
                // typed, after trimming.
                CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, Api.UpdatePayPassword).add("phone", phone)
                        .add("validateCode", code).add("payPassword", Md5Util.md5Encode(pwd)), ResultListener.of(this, resultObj -> {
                    showToast("支付密码设置成功");
                    finish();
                }), true);
            }
        });
    }
}
