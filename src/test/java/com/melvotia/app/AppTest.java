package com.melvotia.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.melvotia.app.ui.login.LoginActivity;

import com.lzy.okgo.OkGo;
import com.melvotia.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The tests' shared harness: the backend stand-in on a free loopback port, and the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * These must match the user in the backend's seed.
     */
    public static final String DEMO_MOBILE = "13800000000";
    public static final String DEMO_PASSWORD = "demo1234";
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // FileProvider keeps its roots in a static cache, which outlives a test's storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Clearing makes each test's FileProvider read its paths again.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        server = BackendServer.start();
        // Set once the server is up and its port is known; cleared in stopBackend so no test sees
        // another test's server.
        System.setProperty("okgo.baseUrl", server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("okgo.baseUrl");
        server.stop();
    }

    /** Runs the main looper, letting real time pass for the network, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // 400 passes of 25 ms, about 10 s of real time, before failing.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(25);
        }
        fail("condition not reached");
    }

    /** Runs the main looper until no request is in flight and nothing is left to run now. */
    public static void settle() {
        int quiet = 0;
        // Four quiet passes in a row, about 100 ms, count as settled. After 400 passes it returns
        // without failing.
        for (int i = 0; i < 400 && quiet < 4; i++) {
            ShadowLooper.idleMainLooper();
            // Checks both the network and the looper, since a response handler can post more work.
            boolean busy = OkGo.getClient().dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            sleep(25);
        }
    }

    /** Waits for the requests in flight without running the main looper, so their answers wait unread. */
    public static void awaitResponses() {
        while (OkGo.getClient().dispatcher().runningCallsCount() > 0) {
            sleep(10);
        }
    }

    /** Moves the main looper's clock on, settling the network after each step. */
    public static void advance(Duration time) {
        // Moves in 250 ms steps, so a duration that is not a multiple rounds up. For example, 300
        // ms runs two steps, 500 ms.
        for (long ms = 0; ms < time.toMillis(); ms += 250) {
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Logs in through LoginActivity's password form, as a user does. */
    public static LoginActivity login(String mobile, String password) {
        // Cleared so that a toast from an earlier test cannot end the wait.
        ShadowToast.reset();
        LoginActivity activity = launch(LoginActivity.class);
        activity.findViewById(R.id.tv_pass_login).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_submit).performClick();
        // A successful login finishes the activity; a failed one shows a toast.
        waitUntil(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    /** The demo user of the backend's seed. */
    public static LoginActivity loginDemo() {
        return login(DEMO_MOBILE, DEMO_PASSWORD);
    }

    /** The text of the latest toast, made by the platform or by utilcode's ToastUtils. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Platform toasts keep their text in the shadow. A toast built from a custom view has
        // none, so its first visible text is read instead.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = texts(toast.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every text a user can see in the view tree, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        visibleTexts(view, out);
        return out;
    }

    /** Every text a user can see in the view tree, in drawing order. */
    public static void visibleTexts(View view, List<String> out) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}
