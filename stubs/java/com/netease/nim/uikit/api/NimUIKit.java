// Stand-in for NIM UIKit (com.netease.nim.uikit.api.NimUIKit), over the NetEase NIM IM service, which
// is not here: login succeeds locally for any account with a token (on the main thread, as the SDK
// answers); user info comes from the NIMClient stand-in's store. Only the members the app calls.
package com.netease.nim.uikit.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class NimUIKit {

    /** NIM's answer to a login whose account or token is wrong. */
    private static final int CODE_WRONG_ACCOUNT = 302;

    public static void login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(loginInfo.getAccount()) || TextUtils.isEmpty(loginInfo.getToken())) {
                    callback.onFailed(CODE_WRONG_ACCOUNT);
                } else {
                    callback.onSuccess(loginInfo);
                }
            }
        });
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return NIMClient.getService(UserService.class).getUserInfo(account);
            }
        };
    }
}
