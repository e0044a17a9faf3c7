/*
 * Loads the user's history list page by page for the paging framework, reusing MainListBean as the
 * parsed shape. onRequest sends Params.WithToken() plus the page arguments and a fixed type. It
 * parses the reply with Gson and posts it to liveData, where the screen observes it.
 */
package com.melvotia.app.ui.homepage.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class MyCollectViewModel extends BaseViewModel implements IRequest {
    public final MutableLiveData<MainListBean> liveData = new MutableLiveData<>();
    @Override
    public void onRequest(int currentPage, int pageSize) {
        // type is always the string "1". currentPage and pageSize come straight from the
        // framework: page 2 of size 10 sends currentPage=2 and pageSize=10.
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/mbUser/auth/getUserHistory").params(Params.WithToken().addparam("currentPage",currentPage).addparam("pageSize",pageSize).addparam("type","1"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // If the body does not fit MainListBean, fromJson throws and liveData keeps its
                // previous page.
                MainListBean bean = new Gson().fromJson(response.body(), MainListBean.class);
                liveData.postValue(bean);
            }
        });
    }
}
