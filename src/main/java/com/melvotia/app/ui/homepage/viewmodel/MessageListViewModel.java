/*
 * Loads the system message list for the paging framework. onRequest sends a GET built from
 * Params.WithToken(), parses the reply with Gson into MessageListBean and posts it to listData for
 * the screen to render.
 */
package com.melvotia.app.ui.homepage.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.homepage.model.MessageListBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class MessageListViewModel extends BaseViewModel implements IRequest {
    /**
     * postValue delivers on the main thread; if several pages arrive before delivery, only the
     * latest is seen.
     */
    public final MutableLiveData<MessageListBean> listData = new MutableLiveData<>();
    @Override
    public void onRequest(int currentPage, int pageSize) {
        GetRequest<String> request = OkGo.<String>get("https://www.lawhub.example/api1/homepage/auth/getSysMsg").params(Params.WithToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An empty body parses to null, and that null is posted like any other value.
                MessageListBean data = new Gson().fromJson(response.body(), MessageListBean.class);
                listData.postValue(data);
            }
        });
    }
}
