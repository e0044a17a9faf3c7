/*
 * Keeps one shared instance holding a stack of activities; addActivity pushes onto it, and the
 * stack keeps a strong reference to every activity added.
 */
package com.melvotia.app.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of the app's activities.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }
}
