/*
 * Holds typed references to the home_page_header_layout views: a Banner, a TabLayout, a ViewPager,
 * an ImageView and a plain View. Static inflate and bind methods return a binding of this type for
 * that layout. The class declares no binding variables, so it only gives direct access to the
 * views.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvotia.app.R;
import com.youth.banner.Banner;

public abstract class HomePageHeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView imageMore;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View zhishiqi;

    /**
     * The views arrive already cast from the subclass's slot array and are fixed for the binding's
     * lifetime.
     */
    protected HomePageHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView imageMore, TabLayout tabLayout, ViewPager viewPager, View zhishiqi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imageMore = imageMore;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.zhishiqi = zhishiqi;
    }

    @NonNull
    public static HomePageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (HomePageHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static HomePageHeaderLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return (HomePageHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_page_header_layout);
    }
}
