/*
 * Wraps the activity_lawyer_said layout, which exposes no views by id and no bindable variables;
 * only the root is reachable, through getRoot from ViewDataBinding. inflate and bind pass
 * R.layout.activity_lawyer_said and the default binding component to the data binding library and
 * cast the result to this type.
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

public abstract class ActivityLawyerSaidBinding extends ViewDataBinding {


    protected ActivityLawyerSaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLawyerSaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityLawyerSaidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_said, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLawyerSaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static ActivityLawyerSaidBinding bind(@NonNull View view) {
        return (ActivityLawyerSaidBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lawyer_said);
    }
}
