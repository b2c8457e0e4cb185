package com.evvora.Nohttp;

import com.evvora.Base.BaseActivity;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Hands the resultObj of a "000" reply to onOk ({} when it has none); shows the message of any other
 * reply, and "网络君去寻找诗和远方了" when the request fails.
 */
public abstract class ResultListener extends CustomHttpListener<String> {
    private final BaseActivity activity;

    public ResultListener(BaseActivity activity) {
        super(activity, false, String.class);
        this.activity = activity;
    }

    public abstract void onOk(JSONObject resultObj);

    @Override
    public void doWork(String data, String resultCode) {
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        super.onFailed(what, response);
        activity.showToast("网络君去寻找诗和远方了");
    }

    @Override
    public void onFinally(JSONObject json, String resultCode, String message) {
        super.onFinally(json, resultCode, message);
        if ("000".equals(resultCode)) {
            JSONObject resultObj = json.optJSONObject("resultObj");
            onOk(resultObj != null ? resultObj : new JSONObject());
        } else {
            activity.showToast(message);
        }
    }
}
