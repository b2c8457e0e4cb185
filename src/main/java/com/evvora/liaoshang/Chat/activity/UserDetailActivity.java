/*
 * Starts with a loginId extra, posts it as loginid to FRIENDDETAIL on create, and fills the head
 * image, nickname, city and signature from the reply object.
 */
package com.evvora.liaoshang.Chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * 详细资料: one user's profile (好友详情).
 */
public class UserDetailActivity extends BaseActivity {

    /**
     * The extra key "loginId" must match what onCreate reads, so other screens should open this
     * one through start.
     */
    public static void start(Context context, String loginId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("loginId", loginId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        changeTitle("详细资料", true);
        Request<String> request = CommonUtil.postRequest(this, BaseUrl.FRIENDDETAIL)
                .add("loginid", getIntent().getStringExtra("loginId"));
        // optString yields "" for missing keys, so an absent field shows as empty text instead of
        // throwing.
        CallServer.getRequestInstance().add(this, request, ResultListener.of(this, user -> {
            Glide.with(baseContent).load(user.optString("headimg")).into((ImageView) findViewById(R.id.iv_head));
            ((TextView) findViewById(R.id.tv_name)).setText(user.optString("nickname"));
            ((TextView) findViewById(R.id.tv_city)).setText(user.optString("city"));
            ((TextView) findViewById(R.id.tv_signature)).setText(user.optString("signature"));
        }), true);
    }
}
