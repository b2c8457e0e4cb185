// Stand-in for NetEase NIM (com.netease.nimlib.sdk.Observer): a callback for events the IM service
// pushes to the app, called on the main thread.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
