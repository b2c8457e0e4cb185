// Stand-in for NoHttp's rest.SyncRequestExecutor (com.yanzhenjie.nohttp, not served): runs a request on
// the calling thread through OkHttp 3 - a form POST, or a multipart POST when a file was added.
package com.yanzhenjie.nohttp.rest;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public enum SyncRequestExecutor {
    INSTANCE;

    /**
     * This client keeps no cookie jar, so cookies set by the server are not sent back on later
     * requests. NoHttp keeps a cookie store by default.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public Response<String> execute(Request<String> request) {
        try {
            boolean multipart = false;
            for (Object[] p : request.params) {
                multipart |= p[1] instanceof File;
            }
            RequestBody body;
            if (multipart) {
                MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Object[] p : request.params) {
                    if (p[1] instanceof File) {
                        File f = (File) p[1];
                        mb.addFormDataPart((String) p[0], f.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), f));
                    } else if (p[1] != null) {
                        mb.addFormDataPart((String) p[0], (String) p[1]);
                    }
                }
                body = mb.build();
            } else {
                FormBody.Builder fb = new FormBody.Builder();
                for (Object[] p : request.params) {
                    if (p[1] != null) {
                        fb.add((String) p[0], (String) p[1]);
                    }
                }
                body = fb.build();
            }
            okhttp3.Request.Builder rb = new okhttp3.Request.Builder().url(request.url)
                    .method(request.method.name(), body);
            for (String[] h : request.headers) {
                if (h[1] != null) {
                    rb.addHeader(h[0], h[1]);
                }
            }
            try (okhttp3.Response r = client.newCall(rb.build()).execute()) {
                return new Response<>(r.code(), r.body() == null ? "" : r.body().string(), null);
            }
        } catch (Exception e) {
            return new Response<>(0, null, e);
        }
    }
}
