/*
 * Pages through a list of pictures. Each page is a new ImageView that shows one picture whole, and
 * the ImageView also serves as the page's key object. The list is read live, so after a change to
 * it the pager must be told with notifyDataSetChanged.
 */
package com.melvotia.app.ui.homepage.bean;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lzy.imagepicker.bean.ImageItem;
import com.melvotia.app.utils.ImageLoader;

import java.util.ArrayList;

/**
 * Pages through pictures, each shown whole on its own page.
 */
public class ImagePreviewPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<ImageItem> images;

    public ImagePreviewPagerAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        ImageLoader.loadImage(imageView, images.get(position).path);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view keeps the container holding only the pages the pager keeps.
        container.removeView((View) object);
    }
}
