package com.evvora.Nohttp;

import android.content.Context;
import android.widget.Toast;

import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link MessageListener} that hands the resultObj of a "000" reply to onOk ({} when it has none)
 * and shows "网络君去寻找诗和远方了" when the request fails.
 */
public abstract class ResultListener extends MessageListener<String> {
    /** The whole "000" reply, for an onOk that needs more than a resultObj object (a resultObj array). */
    protected JSONObject reply;

    /** What a caller does with the resultObj of a "000" reply. */
    public interface OnOk {
        void onOk(JSONObject resultObj) throws JSONException;
    }

    /** A ResultListener that hands the resultObj of a "000" reply to onOk. */
    public static ResultListener of(Context context, OnOk onOk) {
        return new ResultListener(context) {
            @Override
            public void onOk(JSONObject resultObj) {
                try {
                    onOk.onOk(resultObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public ResultListener(Context context) {
        super(context, false, String.class);
    }

    public abstract void onOk(JSONObject resultObj);

    @Override
    public void doWork(String data, String resultCode) {
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        super.onFailed(what, response);
        Toast.makeText(context, "网络君去寻找诗和远方了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinally(JSONObject json, String resultCode, String message) {
        super.onFinally(json, resultCode, message);
        if ("000".equals(resultCode)) {
            reply = json;
            JSONObject resultObj = json.optJSONObject("resultObj");
            onOk(resultObj != null ? resultObj : new JSONObject());
        }
    }
}
