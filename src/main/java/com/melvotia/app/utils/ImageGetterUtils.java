/*
 * Supplies Html with drawables for image tags: each getDrawable call returns an empty placeholder
 * at once, a background thread fetches and decodes the picture, and the main thread then swaps the
 * bitmap in, scales it and sets the text again so the layout picks up the new size.
 */
package com.melvotia.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Html image getters.
 */
public class ImageGetterUtils {

    /**
     * Gives each &lt;img&gt; an empty drawable, downloads the picture, then puts it in (scaled to the
     * TextView's width at most) and refreshes the text.
     */
    public static class MyImageGetter implements Html.ImageGetter {
        private final Context context;
        private final TextView textView;

        public MyImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable drawable = new LevelListDrawable();
            drawable.addLevel(0, 0, new ColorDrawable(0));
            // Zero bounds keep the image from taking space until the download finishes; after a
            // failed download it stays empty.
            drawable.setBounds(0, 0, 0, 0);
            new Thread(() -> {
                Bitmap bitmap = download(source);
                if (bitmap != null) {
                    // Views may only be changed on the main thread, so the swap is posted to the
                    // TextView's queue.
                    textView.post(() -> show(drawable, bitmap));
                }
            }).start();
            return drawable;
        }

        private void show(LevelListDrawable drawable, Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (maxWidth > 0 && width > maxWidth) {
                // Height scales by the same ratio; e.g. a 1200x800 bitmap in a 600-pixel content
                // width becomes 600x400.
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
            drawable.setLevel(1);
            drawable.setBounds(0, 0, width, height);
            // Setting the same text again makes the TextView measure again with the drawable's new
            // bounds.
            textView.setText(textView.getText());
        }

        private static Bitmap download(String source) {
            try (Response response = OkGo.getClient().newCall(new Request.Builder().url(OkGo.rewrite(source)).build()).execute()) {
                // A non-success status, a missing body, a read error or undecodable bytes all
                // yield null.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
