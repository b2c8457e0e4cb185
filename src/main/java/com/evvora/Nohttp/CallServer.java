/*
 * Runs each queued NoHttp string request synchronously on a background thread, then posts the
 * outcome to the main thread. There the optional wait dialog is closed and deliver routes the
 * reply to the listener. deliver calls doWork only for resultCode "000" and onFinally for every
 * reply. A failed request or a body that does not parse goes to onFailed, then to onFinally with
 * an empty body.
 */
package com.evvora.Nohttp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvora.View.WaitDialog;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SyncRequestExecutor;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends NoHttp requests on background threads and hands each reply to its {@link CustomHttpListener}
 * on the main thread, following the envelope {"resultCode","message","resultObj"}.
 */
public class CallServer {
    private static CallServer instance;
    /**
     * Three daemon threads cap how many requests run at once, and as daemons they do not keep the
     * process alive.
     */
    private final ExecutorService queue = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "CallServer");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized CallServer getRequestInstance() {
        if (instance == null) {
            instance = new CallServer();
        }
        return instance;
    }

    /** Queues the request; with showDialog a wait dialog covers the screen until the reply arrives. */
    @SuppressWarnings("unchecked")
    public void add(Context context, Request<String> request, CustomHttpListener listener, boolean showDialog) {
        // The dialog is only built for an Activity context, because a dialog needs an activity
        // window.
        final WaitDialog dialog = showDialog && context instanceof Activity ? new WaitDialog(context) : null;
        if (dialog != null) {
            dialog.show();
        }
        queue.execute(() -> {
            Response<String> response = SyncRequestExecutor.INSTANCE.execute(request);
            main.post(() -> {
                // The check skips dismiss when the dialog has already closed before the reply
                // came.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                deliver(listener, response);
            });
        });
    }

    /**
     * Example: the body {"resultCode":"000","message":"ok"} gives doWork(data, "000") and then
     * onFinally(json, "000", "ok"), while a "001" code skips doWork. If Gson throws, json is reset
     * to null, so the reply takes the failure path.
     */
    @SuppressWarnings("unchecked")
    private void deliver(CustomHttpListener listener, Response<String> response) {
        JSONObject json = null;
        Object data = null;
        String code = "";
        if (response.isSucceed()) {
            try {
                json = new JSONObject(response.get());
                code = text(json, "resultCode");
                if ("000".equals(code)) {
                    data = listener.isGson ? new Gson().fromJson(response.get(), listener.clazz) : response.get();
                }
            } catch (Exception e) {
                json = null;
            }
        }
        if (json == null) {
            listener.onFailed(0, response);
            listener.onFinally(new JSONObject(), "", "");
            return;
        }
        if ("000".equals(code)) {
            listener.doWork(data, code);
        }
        listener.onFinally(json, code, text(json, "message"));
    }

    /**
     * isNull is true both for a missing key and for a JSON null, so both give "" rather than the
     * text "null".
     */
    private static String text(JSONObject json, String key) {
        return json.isNull(key) ? "" : json.optString(key);
    }
}
