/*
 * Shows the activity_guidence layout and waits for its start button, which leads on to
 * MainActivity.
 */
package com.melvotia.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvotia.app.databinding.ActivityGuidenceBinding;
import com.melvotia.app.ui.MainActivity;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;

/**
 * The first-launch guide.
 */
public class GuidenceActivity extends BaseActivity<ActivityGuidenceBinding, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_guidence;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The click opens MainActivity and then finishes this activity, so pressing Back from
        // there does not bring the guide back.
        mBinding.btnStart.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
