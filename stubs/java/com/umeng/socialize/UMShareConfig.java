// Stand-in for Umeng share (com.umeng.socialize.UMShareConfig): sign-in settings; the local sign-in
// of the UMShareAPI stand-in needs none of them. Only the members the app calls.
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
