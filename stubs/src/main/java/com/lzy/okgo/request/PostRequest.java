// Stand-in for OkGo 3's PostRequest (com.lzy.okgo.request): parameters go in a form body.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(OkGo.rewrite(url)).post(form.build()).build();
    }
}
