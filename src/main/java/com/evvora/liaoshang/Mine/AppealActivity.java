/*
 * Provides a single-screen complaint form. The commit button trims the text and stops with a toast
 * if it is empty. Otherwise it posts the text as "content" to userComplain and closes the screen
 * once the server accepts it.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;

/**
 * 我要投诉：写下投诉内容提交。
 */
public class AppealActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        changeTitle("我要投诉", true);
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected here, so it never reaches the
            // server.
            if (TextUtils.isEmpty(content)) {
                showToast("请输入投诉内容");
                return;
            }
            CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, Api.userComplain).add("content", content), ResultListener.of(this, resultObj -> {
                showToast("投诉已提交");
                finish();
            }), true);
        });
    }
}
