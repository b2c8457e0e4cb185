// Stand-in for utilcode (com.blankj.utilcode.util.AppUtils): the app's version name from the
// PackageManager, and whether one of its activities is started. Only the members the app calls.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        try {
            return Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppForeground() {
        Utils.getApp();
        return Utils.startedActivities > 0;
    }
}
