// Stand-in for DialogV3's WaitDialog (com.kongzue.dialog), which no registry serves: a waiting message that stays until the next tip replaces it.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {
    private WaitDialog(AppCompatActivity activity, String text) {
        super(activity, text);
        dialog.setCancelable(false);
    }

    public static WaitDialog show(AppCompatActivity activity, String text) {
        if (current instanceof WaitDialog) {
            WaitDialog wait = (WaitDialog) current;
            wait.dialog.setMessage(text);
            return wait;
        }
        return new WaitDialog(activity, text);
    }
}
