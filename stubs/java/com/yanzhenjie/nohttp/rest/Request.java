// Stand-in for NoHttp's rest.Request (com.yanzhenjie.nohttp, not served): collects the URL, headers and
// form fields (strings and files) of one request; SyncRequestExecutor sends it through OkHttp.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Request<T> {
    final String url;
    final RequestMethod method;
    final List<String[]> headers = new ArrayList<>();
    final List<Object[]> params = new ArrayList<>();

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public Request<T> addHeader(String key, String value) {
        headers.add(new String[]{key, value});
        return this;
    }

    public Request<T> add(String key, String value) {
        params.add(new Object[]{key, value});
        return this;
    }

    public Request<T> add(String key, int value) {
        return add(key, String.valueOf(value));
    }

    /** A file field turns the request into a multipart upload. */
    public Request<T> add(String key, File file) {
        params.add(new Object[]{key, file});
        return this;
    }
}
