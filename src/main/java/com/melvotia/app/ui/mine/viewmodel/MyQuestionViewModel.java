/*
 * Loads the user's questions through the paging hook. onRequest posts only the token Params,
 * parses the body into QuestionBean, and posts it to liveData.
 */
package com.melvotia.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.mine.model.QuestionBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MyQuestionViewModel extends BaseViewModel implements IRequest {

    /**
     * Receives each parsed QuestionBean. Each reply replaces the previous value.
     */
    public final MutableLiveData<QuestionBean> liveData = new MutableLiveData<>();


    /**
     * 获取用户问答信息
     */
    @Override
    public void onRequest(int currentPage, int pageSize) {
        // The request is built from the token Params alone; no page number, page size or type is
        // added to it.
        Params params = Params.WithToken();

        OkGo.<String>post("https://www.app-backend.example/api1/mbUserQuestion/auth/getUserQuestion")
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                        Gson gson = new Gson();
                        QuestionBean questionBean = gson.fromJson(response.body(), QuestionBean.class);
                        // There is no tab guard and no try block, so every reply is posted as
                        // parsed, in the order its callback runs.
                        liveData.postValue(questionBean);
                    }
                });
    }



}
