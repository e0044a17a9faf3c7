// Stand-in for DialogV3's OnDismissListener (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
