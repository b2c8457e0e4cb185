// Stand-in for NoHttp's rest.Response (com.yanzhenjie.nohttp, not served): the HTTP code and body of a
// finished request, or the exception that stopped it.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {
    private final int code;
    private final T body;
    private final Exception exception;

    Response(int code, T body, Exception exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    /** True when the server answered with a 2xx code. */
    public boolean isSucceed() {
        return exception == null && code >= 200 && code < 300;
    }

    public int responseCode() {
        return code;
    }

    public T get() {
        return body;
    }

    public Exception getException() {
        return exception;
    }
}
