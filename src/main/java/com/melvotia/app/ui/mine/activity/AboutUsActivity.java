/*
 * Shows a static screen whose content comes entirely from the activity_about_us layout, since
 * initView sets nothing up.
 */
package com.melvotia.app.ui.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.handong.framework.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {


    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_us;
    }
}
