/*
 * Exposes two Buttons, an ImageView and a TextView from the activity_splash layout as public
 * fields. It has no listener variable, so any click handling must be set on these fields directly
 * by the caller. The static inflate and bind methods get the concrete subclass from the data
 * binding runtime, which supplies the views to the constructor.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final Button btnKaiqi;
    @NonNull
    public final Button btnTiaoguo;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvBanben;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnKaiqi, Button btnTiaoguo, ImageView image, TextView tvBanben) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKaiqi = btnKaiqi;
        this.btnTiaoguo = btnTiaoguo;
        this.image = image;
        this.tvBanben = tvBanben;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached view hierarchy that has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // The view must be the root of an activity_splash hierarchy; it is bound with the default
        // component.
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
