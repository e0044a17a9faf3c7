/*
 * Wraps the activity_lv_shi_detail layout, which exposes no views by id and no bindable variables;
 * only the root is reachable, through getRoot from ViewDataBinding. inflate and bind pass
 * R.layout.activity_lv_shi_detail and the default binding component to the data binding library
 * and cast the result to this type.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ActivityLvShiDetailBinding extends ViewDataBinding {


    protected ActivityLvShiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLvShiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityLvShiDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lv_shi_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLvShiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static ActivityLvShiDetailBinding bind(@NonNull View view) {
        return (ActivityLvShiDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lv_shi_detail);
    }
}
