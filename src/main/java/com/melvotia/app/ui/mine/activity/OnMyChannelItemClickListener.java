/*
 * Callback for a click on a list item, giving the clicked view and its position.
 */
package com.melvotia.app.ui.mine.activity;

import android.view.View;

public interface OnMyChannelItemClickListener {

    void onItemClick(View v, int position);
}
