/*
 * Requests the system text of a given type from the settings endpoint, sending the user's token,
 * and publishes the parsed SysTextBean through sysListData for the screen to observe. getUseRule
 * is the only method here that sends a request.
 */
package com.melvotia.app.ui.question.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class QuetionViewModel extends BaseViewModel implements IRequest {
    public final MutableLiveData<SysTextBean> sysListData = new MutableLiveData<>();
    public void getUseRule(int type){
        // The token params and the type go out as query parameters of the GET.
        Params params = Params.WithToken()
                .addparam("type",type);
        GetRequest request = OkGo.get("https://www.api.example/api1/sysSettings/getSystext")
                .params(params) ;
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only onSuccess is overridden, so a failed request leaves sysListData unchanged.
                Gson gson = new Gson();
                SysTextBean bean = gson.fromJson(response.body(),SysTextBean.class);
                // postValue works from any thread, and if several beans arrive before the main
                // thread runs, observers see only the last one.
                sysListData.postValue(bean);
            }
        });
    };
    @Override
    public void onRequest(int page, int pageSize) {

    }
}
