// Stand-in for OkGo 3's StringCallback (com.lzy.okgo.callback): answers delivered on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
