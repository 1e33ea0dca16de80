package com.tencent.qcloud.tuikit.tuichat.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live screens: each base activity adds itself in onCreate and removes itself in
 * onDestroy.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
