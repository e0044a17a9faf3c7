/*
 * Abstract binding for activity_my_channel that exposes RecyclerView recy and a bindable click
 * listener. setListener is left to the concrete binding, and getListener returns the stored value.
 * The static factories inflate or bind the layout through ViewDataBinding with the default binding
 * component and cast the result to the class registered for it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.R;

public abstract class ActivityMyChannelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recy;

    /**
     * Null until setListener stores a value; getListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityMyChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityMyChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a root given applies only root's layout params.
        return (ActivityMyChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityMyChannelBinding bind(@NonNull View view) {
        // Expects a view already inflated from activity_my_channel.
        return (ActivityMyChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_channel);
    }
}
