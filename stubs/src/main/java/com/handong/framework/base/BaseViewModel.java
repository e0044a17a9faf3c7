// Stand-in for the maker's framework (com.handong.framework): base view model and its OkGo string callback.
package com.handong.framework.base;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class BaseViewModel extends ViewModel {

    public abstract static class BaseStringCallBack extends StringCallback {

        public abstract void onSuccess(String body);

        @Override
        public void onSuccess(Response<String> response) {
            onSuccess(response.body());
        }

        @Override
        public void onError(Response<String> response) {
            onError(String.valueOf(response.code()), response.message());
        }

        public void onError(String code, String msg) {
            Log.w("BaseStringCallBack", code + " " + msg);
        }
    }
}
