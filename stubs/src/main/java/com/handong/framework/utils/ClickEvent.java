// Stand-in for the maker's framework (com.handong.framework): drops a repeated click on the same view.
package com.handong.framework.utils;

import android.os.SystemClock;
import android.view.View;

public class ClickEvent {
    private static final long INTERVAL = 500;
    private static int lastView;
    private static long lastTime;

    public static boolean shouldClick(View view) {
        int id = System.identityHashCode(view);
        long now = SystemClock.uptimeMillis();
        boolean repeated = id == lastView && now - lastTime < INTERVAL;
        lastView = id;
        lastTime = now;
        return !repeated;
    }
}
