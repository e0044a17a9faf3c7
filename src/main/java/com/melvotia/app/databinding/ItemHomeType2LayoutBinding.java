/*
 * Gives typed access to the five child views of item_home_type_2_layout: four TextViews and an
 * ImageView kept under the name mage. inflate creates the views from the layout with the default
 * binding component, and bind attaches to an already inflated root. A subclass supplies the views
 * through the protected constructor in parameter order.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ItemHomeType2LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView fenlei;
    @NonNull
    public final ImageView mage;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView zhiding;

    /**
     * _localFieldCount is passed to the base class to size its tracking of observed fields.
     */
    protected ItemHomeType2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fenlei, ImageView mage, TextView num, TextView title, TextView zhiding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fenlei = fenlei;
        this.mage = mage;
        this.num = num;
        this.title = title;
        this.zhiding = zhiding;
    }

    @NonNull
    public static ItemHomeType2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid only while item_home_type_2_layout maps to this binding type.
        return (ItemHomeType2LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_2_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeType2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must place the returned root into a view
        // tree.
        return inflate(inflater, null, false);
    }

    public static ItemHomeType2LayoutBinding bind(@NonNull View view) {
        // Expects the root view of an inflated item_home_type_2_layout.
        return (ItemHomeType2LayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_type_2_layout);
    }
}
