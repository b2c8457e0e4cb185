package com.evvora.Nohttp;

import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * The reply callbacks of {@link CustomHttpListener} that do not depend on its type parameter. They sit
 * in this non-generic class so that callers who use CustomHttpListener as a raw type can still
 * override {@code onFailed(int, Response<String>)}.
 */
public abstract class ResponseCallback {

    public void onFinally(JSONObject body, String resultCode, String message) {
    }

    public void onFailed(int what, Response<String> response) {
        Logger.d("request failed: " + (response.getException() != null ? response.getException() : response.responseCode()));
    }
}
