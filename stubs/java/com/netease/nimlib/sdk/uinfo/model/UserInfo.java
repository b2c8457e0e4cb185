// Stand-in for NetEase NIM (com.netease.nimlib.sdk.uinfo.model.UserInfo): an IM user. Only the
// members the app calls.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getName();
}
