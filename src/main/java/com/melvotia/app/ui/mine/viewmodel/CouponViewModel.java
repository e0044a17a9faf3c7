/*
 * Loads the user's coupons for the tab held in type and, separately, the usage-rule text. The
 * screen's paging load calls onRequest. The reply is parsed with Gson and posted to listData.
 * getUseRule posts its parsed text to sysListData.
 */
package com.melvotia.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.mine.model.YouHuiQuan;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.pagingload.IRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CouponViewModel extends BaseViewModel implements IRequest {

    /**
     * Receives each parsed coupon page whose tab still matches type when the reply arrives.
     */
    public final MutableLiveData<YouHuiQuan> listData = new MutableLiveData<>();
    public final MutableLiveData<SysTextBean> sysListData = new MutableLiveData<>();
    /**
     * Selects the coupon tab. onRequest reads it once when the request is sent and again when the
     * reply arrives.
     */
    public int type=0;

    @Override
    public void onRequest(int currentPage, int pageSize) {
        // Snapshot of the tab at send time. For example, a request sent with type 1 whose reply
        // comes back after the user switched to tab 0 gives 1 != 0, so that page is dropped.
        int requested = type;
        Params params = Params.WithToken()
                .addparam("type", type);

        OkGo.<String>post("https://www.app-backend.example/api1/mbUser/auth/getUcCoupons")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A page of the tab the user has since left would fill the other tab's list.
                        if (requested != type) {
                            return;
                        }
                        Gson gson = new Gson();
                        YouHuiQuan youHuiQuan = gson.fromJson(response.body(), YouHuiQuan.class);
                        // postValue can be called from any thread. If several values are posted
                        // before the main thread runs, observers see only the last one.
                        listData.postValue(youHuiQuan);
                    }
                });
    }

    /**
     * The parameter shadows the field, so the tab selection plays no part here; the value passed
     * in is sent as the type of system text wanted.
     */
    public void getUseRule(int type) {
        Params params = Params.WithToken()
                .addparam("type", type);

        OkGo.<String>get("https://www.app-backend.example/api1/sysSettings/getSystext")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        SysTextBean sysTextBean = gson.fromJson(response.body(), SysTextBean.class);
                        sysListData.postValue(sysTextBean);
                    }
                });
    }


}
