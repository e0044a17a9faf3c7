/*
 * Binding type for the activity_contact_us layout, which exposes no view fields and carries only a
 * bindable click listener. inflate and bind create it through ViewDataBinding with the default
 * component, and the subclass supplies setListener.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {


    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Takes no views, since nothing in this layout is reached through a public field.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityContactUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false return the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        return (ActivityContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
    }
}
