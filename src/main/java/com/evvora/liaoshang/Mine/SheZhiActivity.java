/*
 * Offers two account actions: changing the login password and logging out. Changing sends MD5
 * digests of the old and new passwords to Api.modifyPassword and closes once the server accepts.
 * Logout makes no server call: it rewrites local preferences, posts a Login_Update_UI event over
 * EventBus and closes.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Model.MessageEvent;
import com.evvora.Utils.EventType;
import com.evvora.Utils.Md5Util;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：修改登录密码，退出登录。
 */
public class SheZhiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_zhi);
        changeTitle("设置", true);
        EditText etOldPwd = findViewById(R.id.et_old_pwd);
        EditText etNewPwd = findViewById(R.id.et_new_pwd);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            // Both fields are trimmed first, so input made only of spaces counts as empty and
            // stops here before any request is sent.
            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
                showToast("请输入密码");
                return;
            }
            // Neither password is sent as typed; each is replaced by its MD5 digest.
            CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, Api.modifyPassword).add("oldPassword", Md5Util.md5Encode(oldPwd))
                    .add("newPassword", Md5Util.md5Encode(newPwd)), ResultListener.of(this, resultObj -> {
                showToast("密码修改成功");
                finish();
            }), true);
        });
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // 清掉登录信息；"我的"页面收到事件后显示未登录，回到主界面
            PreferencesUtils.putBoolean(this, "isLogin", false);
            PreferencesUtils.putString(this, "loginId", "");
            PreferencesUtils.putString(this, "ticket", "");
            // The preferences are written before the event is posted, so the logged-out state is
            // stored first.
            EventBus.getDefault().post(new MessageEvent(EventType.Login_Update_UI));
            finish();
        });
    }
}
