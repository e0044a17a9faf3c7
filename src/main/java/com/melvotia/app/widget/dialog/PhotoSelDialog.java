/*
 * Builds its own bottom sheet in code: three text rows of equal height in a white vertical layout,
 * pinned to the bottom edge at full width. The first two rows forward to the listener's takePhoto
 * and selectPhoto, and the third only closes the dialog.
 */
package com.melvotia.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom dialog offering to take a photo, choose one from the album, or cancel.
 */
public class PhotoSelDialog extends Dialog {
    private OnSelectListener listener;

    public PhotoSelDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features can't be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(context, "拍照", () -> {
            // The listener is read at tap time, so it may be set after construction; without one
            // the row only closes the dialog.
            if (listener != null) listener.takePhoto();
        }));
        root.addView(item(context, "从相册选择", () -> {
            if (listener != null) listener.selectPhoto();
        }));
        root.addView(item(context, "取消", null));
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView item(Context context, String text, Runnable action) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        // 50 dp converted to pixels; e.g. density 3 gives 150.
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setOnClickListener(v -> {
            // Dismisses before running the action, so the dialog is already gone when the listener
            // runs.
            dismiss();
            if (action != null) action.run();
        });
        return view;
    }

    public void setClickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void takePhoto();

        void selectPhoto();
    }
}
