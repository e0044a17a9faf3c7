/*
 * Pages the user's downloads for one of two tabs chosen by types, and records an attachment
 * download request. onRequest sends the page, page size and tab value. The reply is parsed into
 * UserAnliBean for tab 0 and UserFujianBean for any other value. Each kind goes to its own
 * LiveData. getTiWenFujian posts its parsed result to tiWenFujianLiveData.
 */
package com.melvotia.app.ui.mine.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.mine.bean.UserAnliBean;
import com.melvotia.app.ui.mine.bean.UserFujianBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MyDownLoadViewModel extends BaseViewModel implements IRequest {

    /**
     * An ObservableField that data binding can watch. It starts at 0 and is read both when a page
     * is requested and when it arrives.
     */
    public ObservableField<Integer> types = new ObservableField<>(0);
    public final MutableLiveData<UserAnliBean> userAnliLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserFujianBean> userFujianLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> tiWenFujianLiveData = new MutableLiveData<>();


    /**
     * 获取用户下载信息
     */
    @Override
    public void onRequest(int currentPage, int pageSize) {
        // The Integer is unboxed here, so a null set into types would throw. Keeping this snapshot
        // lets the callback compare it with the tab current at reply time. For example, a request
        // sent for tab 1 is dropped if the user is on tab 0 when it returns.
        int type = types.get();
        Params params = Params.WithToken()
                .addparam("currentPage",currentPage)
                .addparam("pageSize", pageSize)
                .addparam("type", type);

        OkGo.<String>post("https://www.app-backend.example/api1/mbUser/auth/getUserDownload")
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A page of the tab the user has since left would fill the other tab's list.
                        if (type != types.get()) {
                            return;
                        }
                        // Past the guard, types.get() equals the requested type, so the parser
                        // chosen always matches the request. Values 1, 2 and so on all take the
                        // UserFujianBean branch.
                        if (types.get()==0){
                            Gson gson=new Gson();
                            UserAnliBean userAnliBean = gson.fromJson(response.body(), UserAnliBean.class);
                            userAnliLiveData.postValue(userAnliBean);
                        }
                        else {
                            Gson gson=new Gson();
                            UserFujianBean userFujianBean = gson.fromJson(response.body(), UserFujianBean.class);
                            userFujianLiveData.postValue(userFujianBean);
                        }
                    }
                });
    }

    /**
     * Sends the attachment's id, name and url together with an email address. The parsed response
     * goes to tiWenFujianLiveData. Parsing is not wrapped in a try block here.
     */
    public void getTiWenFujian(String accessoryId,
                               String accessoryName,
                               String accessoryUrl,
                               String email) {
        Params params = Params.WithToken()
                .addparam("accessoryid",accessoryId)
                .addparam("accessoryname",accessoryName)
                .addparam("accessoryurl",accessoryUrl)
                .addparam("email",email);

        OkGo.<String>post("https://www.app-backend.example/api1/mbUser/auth/addDownloadAccessory")
                .params(params)
                .execute(new BaseStringCallBack() {
                    @Override
                    public void onSuccess(String body) {
                        Gson gson=new Gson();
                        ResponseBean responseBean = gson.fromJson(body, ResponseBean.class);
                        tiWenFujianLiveData.postValue(responseBean);
                    }
                });
    }
}
