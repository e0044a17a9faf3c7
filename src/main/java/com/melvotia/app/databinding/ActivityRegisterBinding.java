/*
 * Typed access to the inflated activity_register layout: a CountDownButton, the edit texts
 * etPhone, etYanzhengCode and etPassword, the text views xieyi and tiaokuan, and a bindable click
 * listener. The concrete subclass hooks that listener to two more views kept private to it, so
 * callers set one listener and tell the clicks apart by view. The inflate overloads and bind build
 * the binding with the default component and cast it to this type.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.melvotia.app.widget.CountDownButton;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final CountDownButton btnGetVerifyCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYanzhengCode;
    @NonNull
    public final TextView tiaokuan;
    @NonNull
    public final TextView xieyi;

    /**
     * Current listener or null; clicks on the subclass's private views are forwarded to whatever
     * is stored here at click time.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownButton btnGetVerifyCode, EditText etPassword, EditText etPhone, EditText etYanzhengCode, TextView tiaokuan, TextView xieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etYanzhengCode = etYanzhengCode;
        this.tiaokuan = tiaokuan;
        this.xieyi = xieyi;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return (ActivityRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
    }
}
