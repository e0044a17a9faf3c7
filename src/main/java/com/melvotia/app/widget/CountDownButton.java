/*
 * Runs a 60-second countdown on the button: startCountDown saves the label, disables the button
 * and shows the remaining seconds each tick, and restore puts the label back and enables the
 * button when the timer finishes, on cancel, or on detach.
 */
package com.melvotia.app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Verification-code button: startCountDown() disables it and shows the seconds left, then restores it.
 */
public class CountDownButton extends AppCompatButton {
    private static final long SECONDS = 60;
    private CountDownTimer timer;
    private CharSequence originalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        // While a countdown is running, further calls do nothing.
        if (timer != null) {
            return;
        }
        originalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label never shows a second too few; e.g. 59400 ms left shows
                // 60s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
        setText(SECONDS + "s");
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            restore();
        }
    }

    private void restore() {
        timer = null;
        setText(originalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it won't touch the view after the view leaves the window.
        cancel();
    }
}
