/*
 * Gives typed access to the views of the activity_bind_phone layout and holds one optional click
 * listener. The static inflate and bind methods go through ViewDataBinding with the default
 * component and cast the result to this type, so callers never name the concrete class. The seven
 * view fields are set once in the constructor; what a listener change triggers is left to the
 * subclass through setListener, while getListener returns the field as it is.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.melvotia.app.widget.CountDownButton;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final CountDownButton btnGetVerifyCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYanzhengCode;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tvCenter;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The views arrive in field-name order, not layout order, so a subclass must pass each one
     * from the array slot that holds it.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownButton btnGetVerifyCode, EditText etPassword, EditText etPhone, EditText etYanzhengCode, ImageView ivFinish, TextView submit, TextView tvCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etYanzhengCode = etYanzhengCode;
        this.ivFinish = ivFinish;
        this.submit = submit;
        this.tvCenter = tvCenter;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityBindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, so the caller adds it
        // to a window or container itself.
        return inflate(inflater, null, false);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return (ActivityBindPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_phone);
    }
}
