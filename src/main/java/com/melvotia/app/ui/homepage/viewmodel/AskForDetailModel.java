/*
 * Fetches a question's details and comments, sends an attachment request, and closes a question,
 * each with one OkGo POST. Every call starts from Params.WithToken() and adds its own keys. It
 * passes a BaseViewModel.BaseStringCallBack whose onSuccess receives the body as a String. The
 * body is parsed with Gson and posted to the LiveData belonging to that call. Each result has its
 * own LiveData, so the calls can run side by side and the screen can observe each one separately.
 */
package com.melvotia.app.ui.homepage.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvotia.app.ui.homepage.bean.AnswerQuestionBean;
import com.melvotia.app.ui.homepage.bean.AskForDetailBean;
import com.melvotia.app.utils.Params;
import com.google.gson.Gson;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class AskForDetailModel extends BaseViewModel {

    public final MutableLiveData<AskForDetailBean> liveData = new MutableLiveData<>();
    public final MutableLiveData<AnswerQuestionBean> answerQuestionLivaData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> addDownLoadLiveData = new MutableLiveData<>();
    /**
     * Both hold only the generic ResponseBean parse of their call's reply.
     */
    public final MutableLiveData<ResponseBean> finishLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> tiWenFujianLiveData = new MutableLiveData<>();
    /**
     * Takes questionId as a String. finishMbUserQuestion takes an int and turns it into text
     * before adding it.
     */
    public void getAskForDetail(String questionId) {
        Params params = Params.WithToken().addparam("questionid", questionId);
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/mbUserQuestion/auth/getUserQuestionDetails").params(params);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String body) {
                AskForDetailBean bean = new Gson().fromJson(body, AskForDetailBean.class);
                liveData.postValue(bean);
            }
        });
    }

    /**
     * Uses the same questionid key as getAskForDetail. The two requests are independent, so
     * comments can arrive before details or after them.
     */
    public void getQuestionComment(String questionId) {
        Params params = Params.WithToken().addparam("questionid", questionId);
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/mbUserQuestion/auth/getQuestionComment").params(params);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String body) {
                AnswerQuestionBean bean = new Gson().fromJson(body, AnswerQuestionBean.class);
                answerQuestionLivaData.postValue(bean);
            }
        });
    }

    public void getTiWenFujian(String accessoryname, String accessoryurl, String email) {
        // The three values travel as separate parameters of one POST.
        Params params = Params.WithToken().addparam("accessoryname", accessoryname).addparam("accessoryurl", accessoryurl).addparam("email", email);
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/mbUser/auth/tiwenfujian").params(params);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String body) {
                // If the body cannot be parsed, fromJson throws, and tiWenFujianLiveData keeps its
                // previous value.
                ResponseBean bean = new Gson().fromJson(body, ResponseBean.class);
                tiWenFujianLiveData.postValue(bean);
            }
        });
    }

    /**
     * 结束问答
     */
    public void finishMbUserQuestion(int questionid) {
        // Appending "" turns the int into its decimal text: 42 becomes "42", the same form the
        // other calls send their ids in.
        Params params = Params.WithToken().addparam("questionid", questionid + "");
        PostRequest<String> request = OkGo.<String>post("https://www.lawhub.example/api1/mbUserQuestion/auth/finishMbUserQuestion").params(params);
        request.execute(new BaseViewModel.BaseStringCallBack() {
            @Override
            public void onSuccess(String body) {
                ResponseBean bean = new Gson().fromJson(body, ResponseBean.class);
                finishLiveData.postValue(bean);
            }
        });
    }

}
