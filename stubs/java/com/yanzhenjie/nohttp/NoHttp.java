// Stand-in for NoHttp (com.yanzhenjie.nohttp, not served): creates the string requests the app sends;
// rest.SyncRequestExecutor hands them on to OkHttp.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;

public class NoHttp {

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<>(url, method);
    }
}
