// Stand-in for DialogV3's TipDialog (com.kongzue.dialog), which no registry serves: a short platform dialog that closes itself after 1.5 s.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {
    /**
     * Only two kinds here; DialogV3's TipDialog.TYPE also has WARNING and OTHER.
     */
    public enum TYPE { SUCCESS, ERROR }

    static TipDialog current;
    private OnDismissListener onDismissListener;

    TipDialog(AppCompatActivity activity, String text) {
        if (current != null) {
            current.doDismiss();
        }
        current = this;
        dialog = new AlertDialog.Builder(activity).setMessage(text).create();
        dialog.setOnDismissListener(d -> {
            if (current == this) {
                current = null;
            }
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        dialog.show();
    }

    public static TipDialog show(AppCompatActivity activity, String text, TYPE type) {
        TipDialog tip = new TipDialog(activity, text);
        TextView message = tip.dialog.findViewById(android.R.id.message);
        message.setCompoundDrawablesWithIntrinsicBounds(type == TYPE.SUCCESS
                ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert, 0, 0, 0);
        new Handler(Looper.getMainLooper()).postDelayed(tip::doDismiss, 1500);
        return tip;
    }

    public TipDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }
}
