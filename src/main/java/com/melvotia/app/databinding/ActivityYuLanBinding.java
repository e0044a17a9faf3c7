/*
 * Exposes the ViewPager of the activity_yu_lan layout as a public field. It has no variables, so
 * all setup of the pager is left to the caller. The static inflate and bind methods get the
 * concrete subclass from the data binding runtime with the default component.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvotia.app.R;

public abstract class ActivityYuLanBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    protected ActivityYuLanBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityYuLanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityYuLanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_yu_lan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYuLanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached hierarchy that has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityYuLanBinding bind(@NonNull View view) {
        return (ActivityYuLanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_yu_lan);
    }
}
