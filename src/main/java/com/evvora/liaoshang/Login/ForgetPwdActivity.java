/*
 * Collects a phone number, an SMS code and a new password, and posts them to the forget endpoint
 * with the password MD5-hashed. Both clickable views share onClick. The phone check runs first for
 * either view. After it, the code button asks the server for an SMS, while the commit button
 * checks the code and then calls submit. submit and send are protected, so a subclass can build a
 * different request in submit and still reuse the same validation and the same send path.
 */
package com.evvora.liaoshang.Login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.Md5Util;
import com.evvora.Utils.TimerUtil;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * 忘记密码: phone, SMS code and a new password; on success back to the login screen. BindPhoneActivity
 * reuses the form without the password.
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etYzm;
    private EditText etPwd;
    private TextView tvYzm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        changeTitle("忘记密码", true);
        etPhone = findViewById(R.id.et_phone);
        etYzm = findViewById(R.id.et_yzm);
        etPwd = findViewById(R.id.et_pwd);
        tvYzm = findViewById(R.id.tv_yzm);
        tvYzm.setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The phone is checked before the view id, so the SMS button also refuses an empty phone.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (view.getId() == R.id.tv_yzm) {
            getYzm(phone);
            return;
        }
        // Any click that reaches here comes from btn_commit, the only other view wired to this
        // listener.
        String yzm = etYzm.getText().toString().trim();
        if (TextUtils.isEmpty(yzm)) {
            showToast("请输入验证码");
            return;
        }
        submit(phone, yzm);
    }

    /**
     * Runs after phone and code have passed. Here it also requires at least 6 characters after
     * trimming: for example, " 12345 " trims to 5 characters and is rejected.
     */
    protected void submit(String phone, String yzm) {
        String pwd = etPwd.getText().toString().trim();
        if (pwd.length() < 6) {
            showToast("密码至少为6位");
            return;
        }
        Request<String> request = NoHttp.createStringRequest(Api.baseUrl + Api.forget, RequestMethod.POST);
        // The password is sent as its MD5 digest from Md5Util, not as typed.
        request.add("phone", phone)
                .add("validateCode", yzm)
                .add("password", Md5Util.md5Encode(pwd));
        send(request, () -> {
            showToast("密码修改成功");
            finish();
        });
    }

    /** Sends the request; on "000" runs success, otherwise shows the server's message or the network toast. */
    protected void send(Request<String> request, final Runnable success) {
        // Both the SMS request and the submit request go through this one call. The Runnable runs
        // from the listener's success callback, and the result object is ignored.
        CallServer.getRequestInstance().add(baseContent, request, ResultListener.of(this, resultObj -> success.run()), true);
    }

    /** Sends the SMS code to the phone and starts the countdown on tv_yzm. */
    private void getYzm(String phone) {
        // Only the phone is sent. The countdown on tv_yzm starts inside the success callback, so a
        // failed request does not start it.
        Request<String> request = NoHttp.createStringRequest(Api.baseUrl + Api.getYzm, RequestMethod.POST);
        request.add("phone", phone);
        send(request, () -> {
            showToast("短信验证码已发送，请查收");
            new TimerUtil(tvYzm).timers();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        new TimerUtil(tvYzm).stop();
    }
}
