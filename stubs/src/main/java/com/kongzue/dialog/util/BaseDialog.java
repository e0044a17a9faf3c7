// Stand-in for DialogV3's BaseDialog (com.kongzue.dialog), which no registry serves: holds the platform dialog.
package com.kongzue.dialog.util;

import android.app.AlertDialog;

public abstract class BaseDialog {
    protected AlertDialog dialog;

    public void doDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
