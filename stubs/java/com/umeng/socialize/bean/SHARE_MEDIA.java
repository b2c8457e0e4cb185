// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the platforms the app signs in
// with and shares to. Only the members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
