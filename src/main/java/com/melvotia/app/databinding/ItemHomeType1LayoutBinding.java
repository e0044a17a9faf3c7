/*
 * Exposes the five child views of item_home_type_1_layout as public final fields: four TextViews
 * and a RecyclerView named recyclerImage. The static inflate methods build the view tree through
 * the default binding component, and bind wraps an existing root view. A subclass must pass the
 * views to the protected constructor in its parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.R;

public abstract class ItemHomeType1LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView ceshi;
    @NonNull
    public final TextView num;
    @NonNull
    public final RecyclerView recyclerImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView zhiding;

    /**
     * _localFieldCount is handed to the base class, which sizes its observed-field tracking by it.
     */
    protected ItemHomeType1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ceshi, TextView num, RecyclerView recyclerImage, TextView title, TextView zhiding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ceshi = ceshi;
        this.num = num;
        this.recyclerImage = recyclerImage;
        this.title = title;
        this.zhiding = zhiding;
    }

    @NonNull
    public static ItemHomeType1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast depends on item_home_type_1_layout mapping to this binding type.
        return (ItemHomeType1LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_1_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeType1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root that no ViewGroup holds yet.
        return inflate(inflater, null, false);
    }

    public static ItemHomeType1LayoutBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_home_type_1_layout.
        return (ItemHomeType1LayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_type_1_layout);
    }
}
