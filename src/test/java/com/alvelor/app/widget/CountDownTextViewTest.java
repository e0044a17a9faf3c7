/*
 * Checks CountDownTextView against a start time ten minutes and one second in the past. The
 * minutes-left text is floored to whole minutes and drops as looper time passes. The finish
 * listener must run only once thirty minutes are past.
 */
package com.alvelor.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CountDownTextViewTest {

    @Test
    public void showsTheMinutesLeftOfThirtyAndCallsTheListenerAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountDownTextView view = new CountDownTextView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 100));
        AtomicBoolean finished = new AtomicBoolean();
        view.setFinishListener(() -> {
            finished.set(true);
            // The listener is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        // A second past ten minutes: within the same millisecond the widget would still show 20.
        view.startTime(System.currentTimeMillis() - Duration.ofMinutes(10).plusSeconds(1).toMillis());
        // Runs the posted work so the first text is set.
        ShadowLooper.idleMainLooper();
        assertEquals("剩余19分钟自动关闭", view.getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        // Elapsed time is now 12 min 1 s, which leaves 17 min 59 s, floored to 17.
        assertEquals("剩余17分钟自动关闭", view.getText().toString());
        assertFalse(finished.get());
        ShadowLooper.idleMainLooper(18, TimeUnit.MINUTES);
        // 10 min 1 s plus 2 min plus 18 min is 30 min 1 s, past the end.
        assertTrue(finished.get());
    }
}
