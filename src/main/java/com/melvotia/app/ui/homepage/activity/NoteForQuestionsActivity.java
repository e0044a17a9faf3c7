/*
 * Shows the fixed question rules. The text field is loaded into the wvMv WebView as HTML, but the
 * WebView is then hidden, so the same string shown in a plain TextView is what the user sees. The
 * title is set in code, and tv_close finishes the screen.
 */
package com.melvotia.app.ui.homepage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityNoteForQuestionsBinding;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;

/**
 * 提问规则
 */
public class NoteForQuestionsActivity extends BaseActivity<ActivityNoteForQuestionsBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Rules are split with \n, which the TextView shows as separate lines.
     */
    String text="1、用户使用平台的提问功能，需要使用提问券来进行提问。\n"
            +"2、用户在平台注册成功后，系统会自动向用户账户中发送提问券。\n"
            + "3、如果用户账户内没有可供使用的提问券，用户可以通过关注“青禾律道”微信公众号来免费获取提问券。\n"
            + "4、提问券是仅限用户在青禾律道平台进行网上提问咨询使用，除此之外，不得用于其他用途，每张提问劵限在有效期限内使用一次。";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_note_for_questions;
    }


    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        mBinding.wvMv.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        // Hidden right after loading, so only the TextView below is visible.
        mBinding.wvMv.setVisibility(View.GONE);
        mBinding.textview.setText(text);
        mBinding.topBar.setCenterText("提问规则");
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_close){
            finish();
        }
    }


}
