/*
 * Gives typed access to the btnStart Button of the activity_guidence layout and declares no
 * bindable variables. inflate and bind pass R.layout.activity_guidence and the default binding
 * component to the data binding library and cast the result to this type.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ActivityGuidenceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStart;

    protected ActivityGuidenceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
    }

    @NonNull
    public static ActivityGuidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityGuidenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guidence, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuidenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller must add the root view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityGuidenceBinding bind(@NonNull View view) {
        return (ActivityGuidenceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guidence);
    }
}
