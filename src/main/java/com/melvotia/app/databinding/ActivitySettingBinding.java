/*
 * Gives typed access to three TextViews of the activity_setting layout and holds the click
 * listener that the layout's clickable views forward to. The static inflate and bind methods get
 * the concrete subclass from the data binding runtime, which fills the view fields. setListener is
 * left to that subclass so it can mark the binding dirty.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView tiaokuan;
    @NonNull
    public final TextView tvHuancun;
    @NonNull
    public final TextView xieyi;

    /**
     * The subclass reads this at click time, so a listener set after binding still takes effect.
     * While it is null, clicks do nothing.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tiaokuan, TextView tvHuancun, TextView xieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tiaokuan = tiaokuan;
        this.tvHuancun = tvHuancun;
        this.xieyi = xieyi;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached view that has no parent layout
        // params; the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
