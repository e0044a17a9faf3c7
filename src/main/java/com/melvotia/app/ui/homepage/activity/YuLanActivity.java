/*
 * Shows a swipeable image preview. The paths arrive as the "data" string list extra, and each one
 * becomes an ImageItem with only its path set. The list then backs an ImagePreviewPagerAdapter on
 * viewPager.
 */
package com.melvotia.app.ui.homepage.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityYuLanBinding;
import com.melvotia.app.ui.homepage.bean.ImagePreviewPagerAdapter;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class YuLanActivity extends BaseActivity<ActivityYuLanBinding,BaseViewModel> {
    /**
     * Starts empty and is filled only in initView, in the order of the paths in the extra.
     */
    private ArrayList<ImageItem> mImageList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_yu_lan;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");

        // A missing or empty extra leaves mImageList empty; the adapter is still set, with nothing
        // to page through.
        if (data != null && !data.isEmpty()) {
            for (String datum : data) {
                ImageItem item = new ImageItem();
                item.path=datum;
                mImageList.add(item);
            }
        }
        ImagePreviewPagerAdapter mAdapter = new ImagePreviewPagerAdapter(this, mImageList);
        mBinding.viewPager.setAdapter(mAdapter);
    }
}
