// Stand-in for DialogV3's MessageDialog (com.kongzue.dialog), which no registry serves: a platform AlertDialog with title, message, OK and cancel.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    protected final AppCompatActivity activity;
    protected String title;
    protected String message;
    protected String okText = "确定";
    protected String cancelText;
    protected boolean cancelable = true;
    private OnDialogButtonClickListener okListener;

    protected MessageDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static MessageDialog build(AppCompatActivity activity) {
        return new MessageDialog(activity);
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(String text) {
        cancelText = text;
        return this;
    }

    public MessageDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(contentView())
                .setCancelable(cancelable)
                .setPositiveButton(okText, null);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!onOk(v)) {
                dialog.dismiss();
            }
        });
        return this;
    }

    protected View contentView() {
        return null;
    }

    protected boolean onOk(View v) {
        return okListener != null && okListener.onClick(this, v);
    }
}
