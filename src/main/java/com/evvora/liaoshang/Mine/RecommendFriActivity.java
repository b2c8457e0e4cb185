/*
 * Shows the current user's promotion code as text and as a QR image. One post request to the
 * RECOMMEND endpoint is sent on create. Its result's spreadcode string fills both the text view
 * and a 600 by 600 bitmap.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.QRCodeUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;

/**
 * 推荐好友：显示我的推广码和它的二维码。
 */
public class RecommendFriActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_fri);
        changeTitle("推荐好友", true);
        TextView tvCode = findViewById(R.id.tv_code);
        ImageView ivCode = findViewById(R.id.iv_code);
        // Both views are looked up before the request so that the success callback can capture
        // them as effectively final locals.
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.RECOMMEND), ResultListener.of(this, resultObj -> {
            String spreadcode = resultObj.getString("spreadcode");
            tvCode.setText(spreadcode);
            ivCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(spreadcode, 600, 600));
        }), true);
    }
}
