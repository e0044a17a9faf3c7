/*
 * Runs the account screen's server calls: profile update, user data, feedback and a follow-up
 * reply to a question. Each method builds token-bearing Params, sends a POST, parses the body with
 * Gson and posts it to its own LiveData. Three of the callbacks catch any exception while parsing
 * and posting. They report it by posting the fixed string "error" to the shared errorLiveData.
 */
package com.melvotia.app.ui.mine.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.mine.bean.UserInfoBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MineViewModel extends BaseViewModel {

    /**
     * Carries the parsed response of changeUserInfo.
     */
    public final MutableLiveData<ResponseBean> listData = new MutableLiveData<>();
    public final MutableLiveData<UserInfoBean> userLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> opinionBackLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> zhuiwenLiveData = new MutableLiveData<>();
    /**
     * Shared by getUserData, addOpinionBack and addCommentReplier. The value is always "error", so
     * an observer cannot tell from it which call failed.
     */
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public int type = 0;

    public void changeUserInfo(String userPic, String userNick) {
        // only one field is sent; the nickname wins when both are given
        Params params = null;
        if (!TextUtils.isEmpty(userPic)) {
            params = Params.WithToken().addparam("userPic", userPic);
        }
        if (!TextUtils.isEmpty(userNick)) {
            // A fresh Params.WithToken() replaces the picture's Params instead of adding to it. So
            // with userPic "a.png" and userNick "Bob", only userNick reaches the server.
            params = Params.WithToken().addparam("userNick", userNick);
        }
        OkGo.<String>post("https://www.app-backend.example/api1/mbUser/auth/updateUser")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // There is no try block here, so a parse failure is not turned into an
                        // errorLiveData post as it is in the other calls.
                        Gson gson = new Gson();
                        ResponseBean responseBean = gson.fromJson(response.body(), ResponseBean.class);
                        listData.postValue(responseBean);
                    }
                });
    }

    public void getUserData() {
        Params params = Params.WithToken();
        OkGo.<String>post("https://www.app-backend.example/api1/mbUser/auth/getUserData")
                .params(params)
                .execute(new BaseStringCallBack() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            Gson gson = new Gson();
                            UserInfoBean userInfoBean = gson.fromJson(body, UserInfoBean.class);
                            // On success, observers of userLiveData get the parsed profile.
                            userLiveData.postValue(userInfoBean);
                        } catch (Exception e) {
                            // Any exception thrown while parsing or posting ends here.
                            errorLiveData.postValue("error");
                        }
                    }
                });
    }

    public void addOpinionBack(String content) {
        Params params = Params.WithToken()
                .addparam("content",content);
        OkGo.<String>post("https://www.app-backend.example/api1/mbUser/auth/addOpinionback")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            ResponseBean responseBean = gson.fromJson(response.body(), ResponseBean.class);
                            // Observers read the server's verdict on the feedback from this
                            // ResponseBean.
                            opinionBackLiveData.postValue(responseBean);
                        } catch (Exception e) {
                            errorLiveData.postValue("error");
                        }
                    }
                });
    }

    /**
     * Sends the reply text together with the question it belongs to and the given parentId. The
     * keys are all lowercase, as the server expects them here.
     */
    public void addCommentReplier(String questionId, String commentContent, String parentId) {
        Params params = Params.WithToken()
                .addparam("questionid", questionId)
                .addparam("commentcontent", commentContent)
                .addparam("parentid", parentId);
        OkGo.<String>post("https://www.app-backend.example/api1/mbUserQuestion/auth/addCommentReplier")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            ResponseBean responseBean = gson.fromJson(response.body(), ResponseBean.class);
                            // The reply's result goes to zhuiwenLiveData. Failures share
                            // errorLiveData with the other calls.
                            zhuiwenLiveData.postValue(responseBean);
                        } catch (Exception e) {
                            errorLiveData.postValue("error");
                        }
                    }
                });
    }


}
