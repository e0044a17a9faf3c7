/*
 * Reads and edits the user's labels through OkGo requests and hands results to LiveData fields
 * that the screen observes. getMylabel and getAllLabel parse their bodies with Gson into
 * YiJiFenLei and post them to mylabel and liveData. addLabetomy and delLabetomy post the raw body
 * to jieguo, so an observer of jieguo cannot tell which call produced a value. The calls are
 * asynchronous, and replies may arrive in any order. postValue moves each value to the main
 * thread; if several arrive before delivery, only the last one is seen.
 */
package com.melvotia.app.ui.homepage.model;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class MyChannerViewModel extends BaseViewModel {

    /**
     * Receives the result of getAllLabel. mylabel receives getMylabel's result.
     */
    public final MutableLiveData<YiJiFenLei> liveData = new MutableLiveData<>();
    public final MutableLiveData<YiJiFenLei> mylabel = new MutableLiveData<>();
    public final MutableLiveData<String> jieguo = new MutableLiveData<>();
    public void getMylabel() {
        // Starts from Params.WithToken(), as every auth endpoint in this class does except
        // changpostion.
        GetRequest<String> request = OkGo.<String>get("https://www.lawhub.example/api1/homepage/auth/getUserLabel").params(Params.WithToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that is not valid JSON for YiJiFenLei makes fromJson throw, and nothing
                // is posted. An empty body parses to null, and that null is posted.
                YiJiFenLei data = new Gson().fromJson(response.body(), YiJiFenLei.class);
                mylabel.postValue(data);
            }
        });

    }
    public void getAllLabel() {
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/homepage/auth/getHotLabelClassify").params(Params.WithToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                YiJiFenLei data = new Gson().fromJson(response.body(), YiJiFenLei.class);
                liveData.postValue(data);
            }
        });

    }
    public void addLabetomy(long id) {
        // Sends the long id under classifyid. The reply is not parsed, so jieguo carries the raw
        // body text.
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/homepage/auth/addUserLabel").params(Params.WithToken().addparam("classifyid",id));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                jieguo.postValue(response.body());

            }
        });

    }
    /**
     * Same request shape as addLabetomy, sent to another endpoint. Its reply lands on the same
     * jieguo stream.
     */
    public void delLabetomy(long id){
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/homepage/auth/delUserLabel").params(Params.WithToken().addparam("classifyid",id));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                jieguo.postValue(response.body());

            }
        });
    }
    public void changpostion(Params params){
        // The caller's params go out unchanged, so any token and ordering values must already be
        // in them.
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/homepage/auth/updatUserLabelSort").params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

}
