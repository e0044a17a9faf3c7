/*
 * Exposes the ivAvatar ImageView and five TextViews of the fragment_mine layout as public fields,
 * and holds a click listener for the layout's clickable views. The static inflate and bind methods
 * get the concrete subclass from the data binding runtime, which supplies the views to the
 * protected constructor. setListener is abstract, so storing the listener and scheduling a rebind
 * happen in that subclass.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tiaokuan;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvZhiwei;
    @NonNull
    public final TextView xieyi;

    /**
     * getListener returns this as it is; it stays null until setListener runs.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The parameters follow alphabetical name order rather than layout position.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tiaokuan, TextView tvLoginOut, TextView tvNickName, TextView tvZhiwei, TextView xieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tiaokuan = tiaokuan;
        this.tvLoginOut = tvLoginOut;
        this.tvNickName = tvNickName;
        this.tvZhiwei = tvZhiwei;
        this.xieyi = xieyi;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached view without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}
