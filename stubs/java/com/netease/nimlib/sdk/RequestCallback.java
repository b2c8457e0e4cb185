// Stand-in for NetEase NIM (com.netease.nimlib.sdk.RequestCallback): the answer to a request to the
// IM service, called on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
