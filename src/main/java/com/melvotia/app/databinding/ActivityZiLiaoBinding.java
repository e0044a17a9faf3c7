/*
 * Exposes the ivAvatar ImageView and five TextViews of the activity_zi_liao layout as public
 * fields, and holds one click listener that the subclass forwards clicks to. The static inflate
 * and bind methods get that subclass from the data binding runtime, which fills the fields before
 * returning. setListener is abstract so the subclass can record the change and request a rebind.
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

public abstract class ActivityZiLiaoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvZhiwei;

    /**
     * ivAvatar and one container view share this listener. It is read when a click happens, so a
     * null value leaves them inert.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The parameters arrive in alphabetical name order, not layout order.
     */
    protected ActivityZiLiaoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvCompany, TextView tvRealName, TextView tvTel, TextView tvUserName, TextView tvZhiwei) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvCompany = tvCompany;
        this.tvRealName = tvRealName;
        this.tvTel = tvTel;
        this.tvUserName = tvUserName;
        this.tvZhiwei = tvZhiwei;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityZiLiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityZiLiaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zi_liao, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZiLiaoBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityZiLiaoBinding bind(@NonNull View view) {
        return (ActivityZiLiaoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_zi_liao);
    }
}
