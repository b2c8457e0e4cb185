package com.evvora.Nohttp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * A {@link CustomHttpListener} that shows the server's message when a reply is not "000".
 */
public abstract class MessageListener<T> extends CustomHttpListener<T> {

    public MessageListener(Context context, boolean isGson, Class<T> clazz) {
        super(context, isGson, clazz);
    }

    @Override
    public void onFinally(JSONObject body, String resultCode, String message) {
        if (!"000".equals(resultCode) && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
