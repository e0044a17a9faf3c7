/*
 * Shows one message handed over by intent: the "data" extra fills the content view and the "time"
 * extra fills shijian, and tapping iv_finish closes the screen.
 */
package com.melvotia.app.ui.homepage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityMessageDetailBinding;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.utils.ClickEvent;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        // The extra keys "data" and "time" are the ones MessageListActivity writes; if an extra is
        // absent, getStringExtra returns null and the view shows no text.
        mBinding.content.setText(getIntent().getStringExtra("data"));
        String shiji=getIntent().getStringExtra("time");
        mBinding.shijian.setText(shiji);
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickEvent.shouldClick rejects return here, so finish runs only for accepted
        // clicks.
        if(!ClickEvent.shouldClick(v)){
            return;
        }
        if (v.getId() == R.id.iv_finish) {
            finish();
        }
    }
}
