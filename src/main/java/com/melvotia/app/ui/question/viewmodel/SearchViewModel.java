/*
 * Backs the search screen. It loads hot keywords, the user's search history and two category
 * lists, runs paged searches, deletes history and records attachment downloads, and posts each
 * result to its own LiveData for the screen to observe. Search state lives in params, id, type and
 * sorttype. serach stores the params it is given, and onRequest reuses that object for every page,
 * changing only the page keys, so serach must run before any page is requested. Search answers are
 * posted as raw strings.
 */
package com.melvotia.app.ui.question.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.homepage.model.YiJiFenLei;
import com.melvotia.app.ui.question.model.FujianFenlei;
import com.melvotia.app.ui.search.bean.SearchBean;
import com.melvotia.app.ui.search.bean.SearchHistoryBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchViewModel extends BaseViewModel implements IRequest {
    public final MutableLiveData<SearchBean> listData = new MutableLiveData<>();
    /**
     * Holds the raw JSON body of the latest search, not a parsed bean.
     */
    public final MutableLiveData<String> searchbean = new MutableLiveData<>();
    public final MutableLiveData<SearchHistoryBean> his = new MutableLiveData<>();
    public final MutableLiveData<MainListBean> liveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> responseBeanLiveData = new MutableLiveData<>();
    public final MutableLiveData<YiJiFenLei> FenLei = new MutableLiveData<>();
    public final MutableLiveData<FujianFenlei> FujianFenLei = new MutableLiveData<>();

    /**
     * Parameters of the current search, shared by serach and onRequest; null until serach runs,
     * and replaced by each new search.
     */
    public Params params;
    public int id = -1;//分类id，-1时不传
    public int type = 0;//是否排序1，0
    public int sorttype = 0;//排序type
    /**
     * Precondition: params must be set first (SearchActivity.serch sets them before starting the
     * paging helper); before that params is null.
     */
    @Override
    public void onRequest(int currentPage, int pageSize) {
        // The page keys are removed and then set again, so the reused params carry this page's
        // numbers while the other search keys stay as the last serach left them.
        params.remove("currentPage");
        params.remove("pageSize");
        params.addparam("currentPage",currentPage).addparam("pageSize",pageSize);
        // Passing the same object back keeps add == params true inside serach, so this page's
        // answer passes the check in onSuccess.
        serach(params);
    }
    /**
     * 获取热门搜索
     * */
    public void getLabel() {
        // Sent without token params; the body is parsed straight into SearchBean and posted to
        // listData.
        OkGo.get("https://www.api.example/api1/homepage/getHotKeywords")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        SearchBean bean = gson.fromJson(response.body(),SearchBean.class);
                        listData.postValue(bean);
                    }
                });
    }

    /**
     * 获取搜索历史
     * */
    public void getSearchhis(){
        // This local params shadows the field, so loading history leaves the current search
        // untouched.
        Params params = Params.WithToken().addparam("userid", AccountHelper.getUserId());
        PostRequest request = OkGo.post("https://www.api.example/api1/homepage/getUserSeek").params(params);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                SearchHistoryBean bean = gson.fromJson(s,SearchHistoryBean.class);
                his.postValue(bean);
            }
        });
    }

    /**搜索
     */
    public void serach(Params add) {
        // Stored before sending, because the reference check in onSuccess compares against
        // whatever a later call has put here.
        params = add;
        // Example: id 7 adds classifyid=7, while the default -1 sends no category filter.
        if (id!=-1){
            add.addparam("classifyid",id);
        }
        // sorttype is sent only when type is 1, and with type 0 any sorttype value is ignored.
        // Example: type 1 with sorttype 2 adds sortType=2.
        if (type == 1){
            add.addparam("sortType",sorttype);
        }
        PostRequest request = OkGo.post("https://www.api.example/api1/homepage/seekUcExampleList").params(add);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String s) {
                // The raw body is posted unparsed. Observers choose how to read it by the current
                // tab, so an answer to a request that a newer search has replaced is dropped.
                if (add == params) {
                    searchbean.postValue(s);
                }
            }
        });
    }



    public void delUserSeek(String userId) {
        // Unlike getSearchhis, the user id comes from the caller; the parsed ResponseBean goes to
        // responseBeanLiveData.
        Params params = Params.WithToken().addparam("userid", userId);
        PostRequest request = OkGo.post("https://www.api.example/api1/homepage/delUserSeek").params(params);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                ResponseBean bean = gson.fromJson(json, ResponseBean.class);
                responseBeanLiveData.postValue(bean);
            }
        });
    }


    public void down(Params params) {
        // Sends the caller's params unchanged.
        PostRequest request = OkGo.post("https://www.api.example/api1/mbUser/auth/addDownloadAccessory")
                .params(params);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Only the message field is used, shown as a short toast; if the body is not
                    // JSON or lacks message, the JSONException is caught, its trace printed, and
                    // no toast appears.
                    JSONObject object = new JSONObject(s);
                    String message = object.getString("message");
                    ToastUtils.showShort(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getfenlei() {
        // With FIRST_CACHE_THEN_REQUEST, OkGo first reads any copy stored under the given cacheKey
        // and then still asks the network.
        GetRequest request =OkGo.get("https://www.api.example/api1/homepage/getLabelClassify")
                .cacheKey("http://www.api.example/api1/homepage/getLabelClassify")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                YiJiFenLei lei = gson.fromJson(s, YiJiFenLei.class);
                FenLei.postValue(lei);
            }
        });
    }


    public void getFujianFenLei() {
        GetRequest request = OkGo.get("https://www.api.example/api1/homepage/getAccessoryClassify");
        // Uses the plain StringCallback, so onSuccess reads the body from the Response; no token
        // params are sent.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                FujianFenlei fenlei = gson.fromJson(response.body(),FujianFenlei.class);
                FujianFenLei.postValue(fenlei);
            }
        });
    }
}
