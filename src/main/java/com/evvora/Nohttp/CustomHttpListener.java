package com.evvora.Nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Receives one reply of {@link CallServer}, all calls on the main thread.
 * <ul>
 * <li>A reply whose envelope has resultCode "000" reaches {@link #doWork}: with the parse flag set, the
 * whole body read by Gson into the given class, otherwise the body text.</li>
 * <li>{@link #onFinally} follows for every reply that parsed as JSON, with the body, its resultCode and
 * its message ("" when absent).</li>
 * <li>A network or HTTP failure, or a body that does not parse, reaches {@link #onFailed}, and then
 * {@link #onFinally} with an empty body and "" for code and message: callers re-enable their buttons
 * only in onFinally (login, register, publish), and already show the network toast in onFailed.</li>
 * </ul>
 */
public abstract class CustomHttpListener<T> {
    protected Context context;
    final boolean isGson;
    final Class<T> clazz;

    public CustomHttpListener(Context context, boolean isGson, Class<T> clazz) {
        this.context = context;
        this.isGson = isGson;
        this.clazz = clazz;
    }

    public abstract void doWork(T data, String resultCode);

    public void onFinally(JSONObject body, String resultCode, String message) {
    }

    public void onFailed(int what, Response<String> response) {
        Logger.d("request failed: " + (response.getException() != null ? response.getException() : response.responseCode()));
    }
}
