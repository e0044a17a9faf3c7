package com.melvotia.app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.handong.framework.account.AccountHelper;
import com.lzy.okgo.OkGo;
import com.melvotia.app.AppTest;
import com.melvotia.app.R;
import com.melvotia.app.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.Request;

/** Helpers for the mine tab's tests: what a screen, dialog or popup shows, and the account's own requests. */
public abstract class MineTestBase extends AppTest {

    public static List<String> texts(Activity activity) {
        return texts(decor(activity));
    }

    /**
     * Only a dialog still showing counts. A dismissed latest dialog gives an empty list rather
     * than its old texts.
     */
    public static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : new ArrayList<>();
    }

    /**
     * Null when no popup was shown or the latest one is dismissed.
     */
    public static View popupView() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    public static List<String> popupTexts() {
        return popupView() != null ? texts(popupView()) : new ArrayList<>();
    }

    /** Types into the latest dialog's text field (when given) and taps its button. */
    public static void tapDialog(String input, int button) {
        // The latest dialog must be an AlertDialog. A null input leaves the field alone; otherwise
        // the first visible EditText gets it.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        if (input != null) {
            ((EditText) find(d.getWindow().getDecorView(), v -> v instanceof EditText)).setText(input);
        }
        d.getButton(button).performClick();
        // Lets the click's request and the UI updates it causes finish before the caller asserts.
        settle();
    }

    /** The first visible view, in drawing order, that matches. */
    public static View find(View v, Predicate<View> match) {
        // A hidden subtree, INVISIBLE or GONE, is skipped whole, so text on a tab not shown is
        // never found.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        // Depth first with children in index order. A parent that matches wins over its children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), match);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    public static View find(View root, String text) {
        // Matches the whole text exactly, not a part of it.
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps the text as a finger does: the view or the nearest parent that takes clicks gets it. */
    public static void tapText(View root, String text) {
        View v = find(root, text);
        // The text must be shown and some ancestor must take clicks; otherwise the walk fails with
        // an exception.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Taps the list row that shows the text. */
    public static void tapRow(View root, String text) {
        View row = find(root, text);
        // The row is the RecyclerView's direct child, which holds the item click handler.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
    }

    public static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The next started activity's class, asserted. */
    public static Intent started(Class<?> type) {
        Intent intent = nextStarted();
        // A missing intent fails the assertion with a message instead of a NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** The mine tab of a started MainActivity. */
    public static View mineTab() {
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(2).select();
        settle();
        return main.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }

    /** Posts to the app's API with the logged-in account's token, as the app's other screens do. */
    public String api(String path, String... kv) throws Exception {
        // The token always goes first.
        FormBody.Builder form = new FormBody.Builder().add("token", AccountHelper.getToken());
        // Arguments are key/value pairs: ("exampleid", "2") adds exampleid=2. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + "/api1/" + path).post(form.build()).build();
        // Runs on the test thread and blocks until the response arrives; the response is closed
        // after its body is read.
        try (okhttp3.Response r = OkGo.getClient().newCall(request).execute()) {
            return r.body().string();
        }
    }
}
