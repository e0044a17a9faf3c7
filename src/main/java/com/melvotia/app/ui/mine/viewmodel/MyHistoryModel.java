/*
 * Pages the user's browsing history. onRequest sends the page number, page size and a type of "0",
 * parses the body into MainListBean, and posts it to liveData for the observing list.
 */
package com.melvotia.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;

public class MyHistoryModel extends BaseViewModel implements IRequest {

    /**
     * Holds the latest parsed history page. Each reply replaces it whole, so any merging of pages
     * happens in the observer.
     */
    public final MutableLiveData<MainListBean> liveData = new MutableLiveData<>();

    /**
     * 获取用户浏览信息
     */
    @Override
    public void onRequest(int currentPage, int pageSize) {
        Params params = Params.WithToken()
                .addparam("currentPage", currentPage)
                .addparam("pageSize", pageSize)
                .addparam("type", "0");

        OkGo.<String>post("https://www.app-backend.example/api1/mbUser/auth/getUserHistory")
                .params(params)
                .execute(new BaseStringCallBack() {

                    @Override
                    public void onSuccess(String body) {
                        Gson gson = new Gson();
                        MainListBean mainListBean = gson.fromJson(body, MainListBean.class);
                        // postValue keeps only the most recent value if several replies land
                        // before the main thread delivers them.
                        liveData.postValue(mainListBean);
                    }
                });
    }

}
