// Stand-in for OkGo 3's Request base (com.lzy.okgo.request.base): params, cache mode, asynchronous execute.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request<T, R>> {
    /**
     * Cached bodies live only in this in-memory map for the life of the process, while OkGo 3
     * keeps its cache in a database.
     */
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected final HttpParams params = new HttpParams();
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    protected Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request build();

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    protected String urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build().toString();
    }

    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String key = cacheKey != null ? cacheKey : urlWithParams();
        boolean cached = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST;
        String kept = cached ? CACHE.get(key) : null;
        if (kept != null) {
            // The cached body reaches onSuccess here, where OkGo 3 calls onCacheSuccess, so one
            // execute can call onSuccess twice.
            main.post(() -> callback.onSuccess(new Response<>(kept, 200, "OK")));
        }
        OkGo.getClient().newCall(build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null, -1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    String body = r.body().string();
                    if (!r.isSuccessful()) {
                        main.post(() -> callback.onError(new Response<>(null, r.code(), r.message())));
                        return;
                    }
                    if (cached) {
                        CACHE.put(key, body);
                    }
                    main.post(() -> callback.onSuccess(new Response<>(body, r.code(), r.message())));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
