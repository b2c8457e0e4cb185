// Stand-in for NoHttp's Logger (com.yanzhenjie.nohttp, not served): debug lines go to android.util.Log.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {

    public static void d(Object msg) {
        Log.d("NoHttp", String.valueOf(msg));
    }
}
