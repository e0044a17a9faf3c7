/*
 * Holds the four TextViews of item_home_type_4_layout as public final fields. The static inflate
 * overloads create the view tree through the default binding component, and bind wraps a root that
 * already exists. A subclass passes the views to the protected constructor in parameter order.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ItemHomeType4LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView fenlei;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView zhiding;

    /**
     * _localFieldCount is given to the base class, which uses it to size its field observer
     * tracking.
     */
    protected ItemHomeType4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fenlei, TextView num, TextView title, TextView zhiding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fenlei = fenlei;
        this.num = num;
        this.title = title;
        this.zhiding = zhiding;
    }

    @NonNull
    public static ItemHomeType4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on item_home_type_4_layout mapping to this binding type.
        return (ItemHomeType4LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_4_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeType4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemHomeType4LayoutBinding bind(@NonNull View view) {
        // The view passed in should be the root of an inflated item_home_type_4_layout.
        return (ItemHomeType4LayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_type_4_layout);
    }
}
