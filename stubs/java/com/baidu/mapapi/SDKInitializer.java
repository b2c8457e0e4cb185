// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer): nothing of Baidu's map is used,
// so there is nothing to set up. Only the members the app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
