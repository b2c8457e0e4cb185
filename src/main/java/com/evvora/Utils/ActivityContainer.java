package com.evvora.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities; BaseActivity adds each one on create and removes it on destroy.
 */
public class ActivityContainer {
    private static final ActivityContainer instance = new ActivityContainer();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityContainer getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity except {@code keep}. */
    public void finishAllButNoMeActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}
