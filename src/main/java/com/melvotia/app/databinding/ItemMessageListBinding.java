/*
 * Exposes the two TextViews and the plain View of item_message_list as public final fields.
 * inflate builds the views from the layout with the default binding component, and bind wraps an
 * existing root. Views reach the fields only through the protected constructor.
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

public abstract class ItemMessageListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRead;
    @NonNull
    public final TextView tvText;
    /**
     * Typed as plain View, so any view class in the layout fits this field.
     */
    @NonNull
    public final View viewJiangexian;

    /**
     * _localFieldCount goes to the base class for sizing its observed-field tracking.
     */
    protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRead, TextView tvText, View viewJiangexian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRead = tvRead;
        this.tvText = tvText;
        this.viewJiangexian = viewJiangexian;
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while item_message_list maps to this binding type.
        return (ItemMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root that the caller must attach.
        return inflate(inflater, null, false);
    }

    public static ItemMessageListBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_message_list.
        return (ItemMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_list);
    }
}
