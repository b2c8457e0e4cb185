package com.evvora.Nohttp;

import android.content.Context;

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
public abstract class CustomHttpListener<T> extends ResponseCallback {
    protected Context context;
    final boolean isGson;
    final Class<T> clazz;

    public CustomHttpListener(Context context, boolean isGson, Class<T> clazz) {
        this.context = context;
        this.isGson = isGson;
        this.clazz = clazz;
    }

    public abstract void doWork(T data, String resultCode);
}
