// Stand-in for utilcode (com.blankj.utilcode.util.LogUtils): writes to android.util.Log. Only the
// members the app calls.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object content) {
        Log.d(TAG, String.valueOf(content));
    }

    public static void e(Object content) {
        Log.e(TAG, String.valueOf(content));
    }
}
