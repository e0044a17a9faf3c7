package com.melvotia.app.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small steps shared by the search and question tests: clicks, texts, list rows, dialogs. */
public abstract class ScreenTest extends AppTest {
    /**
     * Settling after each click lets the next step see what the click caused.
     */
    protected static void click(View v) {
        v.performClick();
        settle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The rows the list shows, laid out in a 480x2000 px window. */
    protected static List<View> rows(RecyclerView rv) {
        // A RecyclerView has no child rows until it is measured and laid out. Only rows that fit
        // in 480x2000 are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /** The title (R.id.title / given id) of each row shown. */
    protected static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) {
            out.add(text(row, id));
        }
        return out;
    }

    /** The next started activity of the given type, skipping others. */
    protected static Intent started(Class<?> type) {
        // Intents of other types are taken off the queue too, so later checks no longer see them.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        // Reached only once the queue is empty, and it fails with the type's name.
        assertNotNull(type.getSimpleName() + " not started", null);
        return null;
    }

    protected static AlertDialog dialog() {
        // The cast fails if the latest dialog is not an AlertDialog. anyDialog avoids that cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static Dialog anyDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row of the latest popup's list that shows the text. */
    protected static void pick(int listId, String label) {
        // The latest popup must hold the list. An older popup still on screen is not searched.
        RecyclerView rv = popup().getContentView().findViewById(listId);
        for (View row : rows(rv)) {
            // A row matches when any of its texts equals the label, not only its title.
            if (texts(row).contains(label)) {
                click(row);
                return;
            }
        }
        assertNotNull("no row " + label, null);
    }
}
