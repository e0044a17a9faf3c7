/*
 * Typed access to the inflated activity_personal_icon layout: an avatar image view and a top bar,
 * plus a bindable click listener field for the concrete subclass. The inflate overloads and bind
 * build the binding through the library with the default component and cast it to this type.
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
import com.handong.framework.widget.TopBar;

public abstract class ActivityPersonalIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TopBar topBar;

    /**
     * Current listener or null; getListener returns whatever the subclass's setListener last
     * stored.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityPersonalIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.topBar = topBar;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityPersonalIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityPersonalIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPersonalIconBinding bind(@NonNull View view) {
        // The cast holds only for a view from activity_personal_icon.
        return (ActivityPersonalIconBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_icon);
    }
}
