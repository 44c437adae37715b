package com.lanvivan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前存在的Activity; App adds each one when it is created and removes it when destroyed.
 */
public class MyActivityManager {

    /**
     * Static, so entries outlive any single activity and stay until removeActivity is called for
     * them.
     */
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // remove takes out only the first match, so each add needs its own remove.
        activities.remove(activity);
    }

    public static int getActivitySize() {
        return activities.size();
    }
}
