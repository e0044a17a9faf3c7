/*
 * Contact screen whose rows open the about page, the feedback form, or a help page. The binding
 * routes row clicks to onClick. The help row first fetches a system text with a GET request
 * carrying the token params and type 1. It then opens ActivitePageActivity with the returned text
 * content passed as its url extra.
 */
package com.melvotia.app.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityContactUsBinding;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Layout click handlers call back into onClick through this listener, so without it none
        // of the rows respond.
        mBinding.setListener(this);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_feed_back:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.rl_help:
                // Type 1 picks which system text the server returns; WithToken supplies the token
                // params that go along with it.
                Params params = Params.WithToken().addparam("type", 1);
                GetRequest<String> get = OkGo.<String>get("https://www.service.example/api1/sysSettings/getSystext");
                // Only onSuccess is overridden here, so a request that fails outright gets no
                // toast from this code.
                get.params(params).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body leaves sysTextBean null and one that is not JSON throws;
                        // both show the failure toast below.
                        SysTextBean sysTextBean = null;
                        try {
                            sysTextBean = new Gson().fromJson(body, SysTextBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Only status 1 with a non-null data object opens the page; any other
                        // status, or a missing data object, shows the same connection-failure
                        // toast.
                        if (sysTextBean != null && sysTextBean.getStatus() == 1) {
                            SysTextBean.DataBean data = sysTextBean.getData();
                            if (data != null) {
                                String textcontent = data.getTextcontent();
                                Intent intent = new Intent(ContactUsActivity.this, ActivitePageActivity.class);
                                intent.putExtra("title","帮助");
                                // Concatenating with an empty string makes a null textcontent
                                // arrive as the text "null" rather than as a null extra.
                                intent.putExtra("url",""+textcontent);
                                startActivity(intent);
                            }else{
                                toast("网络连接失败");
                            }
                        }else{
                            toast("网络连接失败");
                        }
                    }
                });

                break;
        }
    }
}
