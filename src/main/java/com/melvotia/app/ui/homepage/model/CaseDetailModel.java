/*
 * View model that sends five independent POST requests with OkGo, each posting its result to its
 * own LiveData field for observers. Only the detail request parses its body, through Gson into
 * CaseDetailBean; the other four pass the raw response string through. Each new response replaces
 * that field's previous value.
 */
package com.melvotia.app.ui.homepage.model;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;

public class CaseDetailModel extends BaseViewModel {

    /**
     * Values are set with postValue, which may be called from any thread; if two posts land before
     * the main thread runs, observers see only the last.
     */
    public final MutableLiveData<String> down = new MutableLiveData<>();
    public final MutableLiveData<String> casedown = new MutableLiveData<>();
    public final MutableLiveData<String> del = new MutableLiveData<>();
    public final MutableLiveData<String> add = new MutableLiveData<>();
    public final MutableLiveData<CaseDetailBean> detail = new MutableLiveData<>();


    /**
     * 案例附件下载
     */
    public void download(Params params) {
        OkGo.<String>post("https://www.service.example/api1/mbUser/auth/addDownloadAccessory")
                .params(params)
                .execute(new BaseStringCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        down.postValue(s);
                    }
                });
    }

    /**
     * 案例下载
     */
    public void downLoadCase(Params params) {
        OkGo.<String>post("https://www.service.example/api1/mbUser/auth/addDownloadExample")
                .params(params)
                .execute(new BaseStringCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        casedown.postValue(s);
                    }

                    // Only this request also posts on failure, putting the error message into
                    // casedown, so observers get either a response body or an error text in one
                    // field and must tell them apart by content.
                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        casedown.postValue(msg);
                    }
                });
    }


    /**
     * 取消收藏
     */
    public void delfavour(String id) {
        // delfavour and addfavour build their params from the id under the key exampleid, while
        // the other three requests send whatever Params the caller supplies.
        OkGo.<String>post("https://www.service.example/api1/mbUser/auth/delExampleCollect")
                .params(Params.WithToken().addparam("exampleid", id))
                .execute(new BaseStringCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        del.postValue(s);
                    }
                });
    }


    /**
     * 收藏
     */
    public void addfavour(String id) {
        OkGo.<String>post("https://www.service.example/api1/mbUser/auth/addExampleCollect")
                .params(Params.WithToken().addparam("exampleid", id))
                .execute(new BaseStringCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        add.postValue(s);
                    }
                });
    }


    /**
     * 获取案例详情
     */
    public void getDeatil(Params params) {
        OkGo.<String>post("https://www.service.example/api1/homepage/lookExample")
                .params(params)
                .execute(new BaseStringCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        // A new Gson is made per response. An empty body makes fromJson return
                        // null, so detail is posted as null, while malformed JSON throws before
                        // postValue and leaves detail unchanged.
                        CaseDetailBean c = new Gson().fromJson(s, CaseDetailBean.class);
                        detail.postValue(c);
                    }
                });
    }
}
