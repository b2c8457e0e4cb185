// Stand-in for Umeng share and third-party sign-in (com.umeng.socialize.UMShareAPI), which ask the
// QQ/WeChat/Sina apps: sign-in answers a local identity for the platform, made once per install and
// kept in the app's preferences (keys uid, openid, name, gender, iconurl), on the main thread.
// Only the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * Ignored in this stub, whereas Umeng applies the config to later sign-in calls.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    /**
     * This stub answers from the identity stored on the device; Umeng fetches the user's profile
     * from the chosen platform.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, identity(platform), listener);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 0, identity(platform), listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 1, new HashMap<String, String>(), listener);
    }

    /**
     * Empty in this stub; in Umeng this call hands the platform app's result to the waiting
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
                        final UMAuthListener listener) {
        listener.onStart(platform);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }

    private Map<String, String> identity(SHARE_MEDIA platform) {
        SharedPreferences prefs = context.getSharedPreferences("com.umeng.socialize", Context.MODE_PRIVATE);
        String key = platform.name().toLowerCase();
        String uid = prefs.getString(key, null);
        if (uid == null) {
            uid = key + "_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, uid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("name", "用户" + uid.substring(uid.length() - 6));
        data.put("gender", "");
        data.put("iconurl", "");
        return data;
    }
}
