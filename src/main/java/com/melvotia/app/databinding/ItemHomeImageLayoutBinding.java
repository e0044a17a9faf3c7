/*
 * Declares the ImageView field and a bindable url variable for the item_home_image_layout layout,
 * with static inflate and bind methods that return a binding of this type. setUrl is left to a
 * subclass, and getUrl returns whatever that subclass stored in mUrl.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ItemHomeImageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    protected String mUrl;

    protected ItemHomeImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemHomeImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_home_image_layout with the default component, adding the view to
        // root only when attachToRoot is true.
        return (ItemHomeImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_image_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemHomeImageLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ItemHomeImageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_image_layout);
    }
}
