/*
 * Backs the home page. It serves a paged example list that the paging framework drives through
 * IRequest.onRequest, plus lookups for categories, banner, labels, unread messages and hot
 * keywords. The screen sets recommend, pageid and twoid before a page is requested, and onRequest
 * reads them to choose its filter. Each successful page also calls getBanner. Results go to
 * separate LiveData fields through postValue after a Gson parse. Three lookups use OkGo's
 * FIRST_CACHE_THEN_REQUEST mode, which lets a stored reply be used before the network reply
 * arrives.
 */
package com.melvotia.app.ui.homepage.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.homepage.model.BannerBean;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.homepage.model.YiJiFenLei;
import com.melvotia.app.ui.search.bean.SearchBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class HomePageViewModel extends BaseViewModel implements IRequest {

    public final MutableLiveData<MainListBean> liveData = new MutableLiveData<>();
    public final MutableLiveData<YiJiFenLei> erjifenlei = new MutableLiveData<>();

    /**
     * Second-level filter. It is sent as twoclassifyid only when TextUtils.isEmpty is false, so
     * null and an empty string both mean no filter.
     */
    public String twoid;
    public final MutableLiveData<YiJiFenLei> FenLei = new MutableLiveData<>();
    public final MutableLiveData<BannerBean> banner = new MutableLiveData<>();
    public final MutableLiveData<YiJiFenLei> mylabel = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> unReadMessage = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<SearchBean> listData = new MutableLiveData<>();

    /**
     * -1 means no category. Any other value is sent as classifyid when recommend is 2. It also
     * makes onRequest set each entry's exampletop to 2, and geterjifenlei sends it.
     */
    public int pageid = -1;
    /**
     * Any value other than 2 adds recommend=0 and never sends pageid. Only 2 switches to filtering
     * by classifyid.
     */
    public int recommend = 1;

    @Override
    public void onRequest(int currentPage, int pageSize) {
        // Starts from Params.getInstance() rather than Params.WithToken(), unlike the auth calls
        // below.
        Params params = Params.getInstance();
        params.addparam("pageSize", pageSize).addparam("currentPage", currentPage);
        // Example: with recommend 1 and pageid 5, the request sends pageSize, currentPage and
        // recommend=0. With recommend 2 and pageid 5, it sends classifyid=5 in place of recommend.
        // With recommend 2 and pageid -1, it sends neither key.
        if (recommend != 2) {
            params.addparam("recommend", "0");
        } else {
            if (pageid != -1)
                params.addparam("classifyid", pageid);
        }
        if (!TextUtils.isEmpty(twoid))
            params.addparam("twoclassifyid", twoid);
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/homepage/getUcExampleList").params(params);
        request.execute(new BaseStringCallBack() {
            @Override
            public void onSuccess(String body) {
                MainListBean bean = new Gson().fromJson(body, MainListBean.class);
                // Every successful page reloads the banner too, so scrolling through ten pages
                // requests it ten times.
                getBanner();
                // When a category is selected, every entry's exampletop becomes 2 before the bean
                // is posted, replacing the server's value. This loop needs the reply to contain a
                // data list.
                if (pageid != -1) {
                    List<MainListBean.DataBean> data = bean.getData();
                    for (MainListBean.DataBean dataBean : data) {
                        dataBean.setExampletop(2);
                    }
                }
                liveData.postValue(bean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // After the base handling, only the message text, not the code, goes to error.
                super.onError(errorCode, errorMessage);
                error.postValue(errorMessage);

            }
        });
    }

    public void getfenlei() {

        // cacheKey is set explicitly, so the stored copy is looked up under that string rather
        // than under the request URL. Changing one without the other stops old copies from
        // matching.
        GetRequest<String> request = OkGo.<String>get("https://www.lawhub.example/api1/homepage/getLabelClassify").cacheKey("http://www.lawhub.example/api1/homepage/getLabelClassify").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String body) {
                YiJiFenLei data = new Gson().fromJson(body, YiJiFenLei.class);
                FenLei.postValue(data);
            }
        });

    }

    public void geterjifenlei() {
        // classifyid takes pageid at call time, so pageid must be set before calling. With the
        // default -1, the request sends classifyid=-1.
        GetRequest<String> request = OkGo.<String>get("https://www.lawhub.example/api1/homepage/getLabelTwo").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).params(Params.getInstance().addparam("classifyid", pageid));
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String body) {

                YiJiFenLei data = new Gson().fromJson(body, YiJiFenLei.class);

                erjifenlei.postValue(data);
            }
        });

    }

    public void getBanner() {
        // Stored under the fixed key "baner", so each banner reply replaces the single stored
        // copy.
        GetRequest<String> request = OkGo.<String>get("https://www.lawhub.example/api1/homepage/getBanner").cacheKey("baner").cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.execute(new BaseViewModel.BaseStringCallBack() {

            @Override
            public void onSuccess(String body) {
                BannerBean data = new Gson().fromJson(body, BannerBean.class);
                banner.postValue(data);
            }
        });
    }

    public void getMylabel() {
        // Same request and parse as MyChannerViewModel.getMylabel, posting to this class's own
        // mylabel.
        GetRequest<String> request = OkGo.<String>get("https://www.lawhub.example/api1/homepage/auth/getUserLabel").params(Params.WithToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                YiJiFenLei data = new Gson().fromJson(response.body(), YiJiFenLei.class);
                mylabel.postValue(data);
            }
        });

    }

    public void getUnReadMessage() {
        GetRequest<String> request = OkGo.<String>get("https://www.lawhub.example/api1/homepage/auth/getSysMsgUnread").params(Params.WithToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The only callback in this class that catches a parse failure. On failure it
                // prints the stack trace and posts null to message, and unReadMessage keeps its
                // last value.
                try {
                    ResponseBean bean = new Gson().fromJson(response.body(), ResponseBean.class);
                    unReadMessage.postValue(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                    message.postValue(null);
                }
            }
        });
    }

    public void getLabel() {
        // Sends no parameters at all. The body is parsed into SearchBean and posted to listData.
        GetRequest<String> request = OkGo.get("https://www.lawhub.example/api1/homepage/getHotKeywords");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SearchBean data = new Gson().fromJson(response.body(), SearchBean.class);
                listData.postValue(data);
            }
        });
    }
}
