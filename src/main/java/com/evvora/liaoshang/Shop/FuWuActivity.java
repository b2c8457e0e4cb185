/*
 * Shows one terms text fetched from the server. start passes the type and whether the back button
 * shows. onCreate first sets a fixed title, then posts the type to FUWUTIAOYUE; the reply's title
 * and content replace that title and fill the text view.
 */
package com.evvora.liaoshang.Shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * 服务条约: the terms of the given type read from the server ("1" user agreement, "2" posting rules).
 */
public class FuWuActivity extends BaseActivity {
    private TextView tvContent;

    public static void start(Context context, String type, boolean showBack) {
        Intent intent = new Intent(context, FuWuActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("showBack", showBack);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_wu);
        tvContent = findViewById(R.id.tv_content);
        // This default title stays until the reply arrives. A missing showBack extra means the
        // back button is shown.
        changeTitle("服务条约", getIntent().getBooleanExtra("showBack", true));
        Request<String> request = CommonUtil.postRequest(this, BaseUrl.FUWUTIAOYUE).add("type", getIntent().getStringExtra("type"));
        CallServer.getRequestInstance().add(this, request, ResultListener.of(this, clause -> {
            // optString returns an empty string for a missing key, so a reply without a title or
            // content blanks the view instead of throwing.
            changeTitle(clause.optString("title"), getIntent().getBooleanExtra("showBack", true));
            tvContent.setText(clause.optString("content"));
        }), true);
    }
}
