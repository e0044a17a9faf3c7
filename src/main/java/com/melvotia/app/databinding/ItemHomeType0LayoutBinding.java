/*
 * Holds the five child views of item_home_type_0_layout as public final fields and offers static
 * ways to get a binding. inflate builds the view tree from the layout through the default binding
 * component, and bind wraps a view that was already inflated. A subclass fills the fields by
 * passing views to the protected constructor in its parameter order.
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

public abstract class ItemHomeType0LayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView fubiaoti;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView shuliang;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView zhiding;

    /**
     * _localFieldCount goes to the base class, which sizes its per-field observer tracking by it.
     */
    protected ItemHomeType0LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fubiaoti, ImageView image, TextView shuliang, TextView title, TextView zhiding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fubiaoti = fubiaoti;
        this.image = image;
        this.shuliang = shuliang;
        this.title = title;
        this.zhiding = zhiding;
    }

    @NonNull
    public static ItemHomeType0LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while this layout id maps to this binding type.
        return (ItemHomeType0LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_0_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeType0LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new root unattached, so the caller must
        // add it.
        return inflate(inflater, null, false);
    }

    public static ItemHomeType0LayoutBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_home_type_0_layout.
        return (ItemHomeType0LayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_type_0_layout);
    }
}
