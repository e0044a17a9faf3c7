/*
 * Screen for sending a follow-up to an existing question. It is opened through start() with a
 * parent id and a question id. Submitting checks both ids and non-empty text, then hands them to
 * the view model. The observer set up in initView shows the reply: success closes the screen, and
 * any other status toasts the server message.
 */
package com.melvotia.app.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityZhuiWenBinding;
import com.melvotia.app.ui.mine.viewmodel.MineViewModel;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;

/**
 * 追问界面
 */
public class ZhuiWenActivity extends BaseActivity<ActivityZhuiWenBinding, MineViewModel> implements View.OnClickListener {
    /**
     * Parent entry the follow-up attaches to. It is read from the intent and stays null when the
     * extra is missing.
     */
    private String parentid;
    private String questionid;

    /**
     * Both ids are put into the intent. If either is null or empty, submitting only shows the
     * failure toast.
     */
    public static void start(Context context,String parentid,String questionid) {
        Intent starter = new Intent(context, ZhuiWenActivity.class);
        starter.putExtra("parentid",parentid);
        starter.putExtra("questionid",questionid);
        context.startActivity(starter);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        parentid=getIntent().getStringExtra("parentid");
        questionid=getIntent().getStringExtra("questionid");
        // The observer is registered here, before any submit can happen, so every reply to
        // addCommentReplier reaches it.
        mViewModel.zhuiwenLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (responseBean.getStatus()==1) {
                    toast("追问成功");
                    finish();
                } else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // failing.
                    toast(""+responseBean.getMessage());
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_zhui_wen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The ids are checked before the text, so with a missing id the user sees the
                // failure toast even if they typed content.
                if (!TextUtils.isEmpty(parentid)&&!TextUtils.isEmpty(questionid)){
                    if (TextUtils.isEmpty(mBinding.miaoshu.getText().toString())){
                        toast("请输入追问的内容");
                        return;
                    }
                    // Arguments go in the order question id, text, parent id. The text is sent
                    // untrimmed.
                    mViewModel.addCommentReplier(questionid,mBinding.miaoshu.getText().toString(),parentid);
                }else {
                    toast("追问失败");
                }
                break;
        }
    }
}
