package com.evvora.liaoshang.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Login.ForgetPwdActivity;
import com.evvora.liaoshang.Login.LoginActivity;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * Binds a phone to a third-party sign-in that the server does not know yet (login answered "110"):
 * phone and SMS code plus the extras LoginActivity passes (qqid / wxid / sinaid, sex, name, img). On
 * success back to the login screen, where the same sign-in now succeeds.
 */
public class BindPhoneActivity extends ForgetPwdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeTitle("绑定手机号", true);
        findViewById(R.id.et_pwd).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.btn_commit)).setText("绑定");
    }

    @Override
    protected void submit(String phone, String yzm) {
        Intent intent = getIntent();
        Request<String> request = NoHttp.createStringRequest(Api.baseUrl + Api.bindPhone, RequestMethod.POST);
        request.add("phone", phone).add("validateCode", yzm);
        for (String key : new String[]{"qqid", "wxid", "sinaid", "sex", "name", "img"}) {
            request.add(key, intent.getStringExtra(key));
        }
        send(request, () -> {
            showToast("绑定成功");
            goToActivity(LoginActivity.class);
            finish();
        });
    }
}
