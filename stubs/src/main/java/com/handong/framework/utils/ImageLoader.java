// Stand-in for the maker's framework (com.handong.framework), which no registry serves: picture loading over Glide.
package com.handong.framework.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
