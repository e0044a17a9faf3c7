/*
 * Shows a picture in an ImageView: strings starting with a slash are taken as local paths and
 * decoded here with downsampling, and anything else goes to Glide with center cropping and, where
 * given, an error placeholder.
 */
package com.melvotia.app.utils;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into ImageViews: URLs through Glide, local files (picked pictures) directly.
 */
public class ImageLoader {
    private static final int MAX_SIDE = 1080;

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url, new RequestOptions().centerCrop());
    }

    public static void loadImage(ImageView imageView, String url, @DrawableRes int placeholder) {
        // The placeholder is set at once so it shows while Glide loads.
        imageView.setImageResource(placeholder);
        load(imageView, url, new RequestOptions().error(placeholder).centerCrop());
    }

    public static void loadImage(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    private static void load(ImageView imageView, String url, RequestOptions options) {
        if (url != null && url.startsWith("/")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            // Doubles the sample size until the longer side fits 1080; e.g. 4000x3000 gives
            // 4000/4=1000, so inSampleSize becomes 4.
            while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            if (options.isCenterCrop()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // When the file can't be read, decodeFile returns null and the view is cleared.
            imageView.setImageBitmap(BitmapFactory.decodeFile(url, decode));
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
