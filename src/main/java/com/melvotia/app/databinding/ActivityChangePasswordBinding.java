/*
 * Exposes the views of the activity_change_password layout, three input fields, the
 * CountDownButton and three LinearLayout sections, together with a bindable click listener.
 * inflate and bind both hand the layout id and the default component to ViewDataBinding and cast
 * the result to this type. The constructor only stores the views the subclass passes in, and
 * setListener is left to the subclass to define.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.melvotia.app.widget.CountDownButton;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final CountDownButton btnGetVerifyCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYanzhengCode;
    @NonNull
    public final LinearLayout llChangePassOne;
    @NonNull
    public final LinearLayout llChangePassThree;
    @NonNull
    public final LinearLayout llChangePassTwo;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The view parameters are in field-name order, so the subclass has to pick each one from its
     * mapped slot, not from its layout position.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownButton btnGetVerifyCode, EditText etPassword, EditText etPhone, EditText etYanzhengCode, LinearLayout llChangePassOne, LinearLayout llChangePassThree, LinearLayout llChangePassTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etYanzhengCode = etYanzhengCode;
        this.llChangePassOne = llChangePassOne;
        this.llChangePassThree = llChangePassThree;
        this.llChangePassTwo = llChangePassTwo;
    }

    /**
     * Abstract so the concrete binding decides whether storing a listener also schedules a rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it somewhere.
        return inflate(inflater, null, false);
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_change_password instead of inflating a new
        // tree.
        return (ActivityChangePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_password);
    }
}
