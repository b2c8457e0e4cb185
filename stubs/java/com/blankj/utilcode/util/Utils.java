// Stand-in for utilcode (com.blankj.utilcode.util.Utils): holds the Application the other utilcode
// stand-ins work with and counts the started activities, which tells whether the app is in the foreground.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class Utils {

    private static Application app;
    static int startedActivities;

    private Utils() {
    }

    public static void init(Application application) {
        if (app == application) {
            return;
        }
        app = application;
        startedActivities = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Only classes in this package can call getApp() in this stub, unlike utilcode, where
     * Utils.getApp() is public; here it throws IllegalStateException until init has run.
     */
    static Application getApp() {
        if (app == null) {
            throw new IllegalStateException("call Utils.init(Application) first");
        }
        return app;
    }
}
