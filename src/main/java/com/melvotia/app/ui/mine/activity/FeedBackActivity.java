/*
 * Feedback form: a counter tracks the typed length as the text changes. The commit button posts
 * the trimmed text with the token params. The reply is parsed as a ResponseBean to decide between
 * closing the screen and staying.
 */
package com.melvotia.app.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityFeedBackBinding;
import com.melvotia.app.utils.Params;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setListener(this);
        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts the untrimmed text while the submit trims it; for example, "
                // hi " shows 5 but sends "hi".
                mBinding.tvNum.setText(s.length() + "");
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Content is read at click time; nothing blocks empty input, so an all-space entry
                // is sent as an empty content param.
                PostRequest<String> request = OkGo.<String>post("https://www.service.example/api1/mbUser/auth/addOpinionback")
                        .params(Params.WithToken().addparam("content", mBinding.etComment.getText().toString().trim()));
                // Only onSuccess is handled, so a request that fails outright leaves the form open
                // with no toast from this code.
                request.execute(new StringCallback() {
                    // Only status 1 counts as submitted and closes the screen; otherwise the
                    // server's message shows and the form stays.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed straight into ResponseBean; its status and message
                        // drive the branch below.
                        ResponseBean bean = new Gson().fromJson(response.body(), ResponseBean.class);
                        if (bean.getStatus() != 1) {
                            ToastUtils.showShort(bean.getMessage());
                            return;
                        }
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                });
                break;
        }
    }
}
