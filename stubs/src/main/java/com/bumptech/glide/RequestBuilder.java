// Stand-in for Glide's RequestBuilder (com.bumptech.glide): fetches off the main thread, decodes, sets the picture on the main thread.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder {
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final String url;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Every call fetches the picture again and decodes it at full size, since nothing is kept in
     * memory or on disk here; Glide caches by default and downsamples to the view's size.
     */
    public void into(ImageView view) {
        if (options.isCenterCrop()) {
            // Center crop here only sets the view's scale type, whereas Glide transforms the
            // bitmap itself.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        CURRENT.put(view, this);
        view.setImageDrawable(null);
        HttpUrl target = url == null ? null : HttpUrl.parse(OkGo.rewrite(url));
        if (target == null) {
            show(view, null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        OkGo.getClient().newCall(new Request.Builder().url(target).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> show(view, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    Bitmap bitmap = r.isSuccessful() ? BitmapFactory.decodeStream(r.body().byteStream()) : null;
                    main.post(() -> show(view, bitmap));
                }
            }
        });
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (CURRENT.get(view) != this || isDestroyed(context)) {
            return;
        }
        CURRENT.remove(view);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (options.getErrorId() != 0) {
            view.setImageResource(options.getErrorId());
        }
    }

    private static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == null;
    }
}
