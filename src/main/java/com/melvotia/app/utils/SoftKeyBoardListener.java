/*
 * Watches every global layout pass of the activity's decor view and compares the visible frame
 * height with the last stable height to report the keyboard showing or hiding.
 */
package com.melvotia.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing from changes of the activity's visible height.
 */
public class SoftKeyBoardListener {
    private static final int THRESHOLD = 200;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            // The first layout pass only records the baseline height.
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            int diff = visibleHeight - height;
            if (listener != null && diff > THRESHOLD) {
                listener.keyBoardShow(diff);
            } else if (listener != null && -diff > THRESHOLD) {
                listener.keyBoardHide(-diff);
            }
            // The baseline moves only after a change beyond 200 pixels; e.g. 1800 then 1000
            // reports a show of 800, and 1000 becomes the new baseline.
            if (Math.abs(diff) > THRESHOLD) {
                visibleHeight = height;
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
