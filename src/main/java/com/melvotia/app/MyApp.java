package com.melvotia.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class MyApp extends Application {

    private static MyApp instance;

    /**
     * 0 until the question rules have been shown once in this run.
     */
    public int questionRulesShown = 0;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line runs, and the field is never cleared
        // afterwards.
        instance = this;
        Utils.init(this);
    }
}
