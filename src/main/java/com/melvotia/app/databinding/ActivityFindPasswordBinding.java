/*
 * Gives typed access to the etPhone, etYanzhengCode and etPassword EditTexts, the btnGetVerifyCode
 * CountDownButton and the submit TextView of the activity_find_password layout, plus one bindable
 * click listener. inflate and bind hand R.layout.activity_find_password and the default binding
 * component to the data binding library and cast the result to this type. The subclass implements
 * setListener and decides which view the listener serves.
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

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {

    @NonNull
    public final CountDownButton btnGetVerifyCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYanzhengCode;
    @NonNull
    public final TextView submit;

    /**
     * Null until setListener stores a listener; getListener returns it as is.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Stores the views the subclass pulls from its bindings array. The parameter order here, not
     * the array's slot order, decides which view lands in which field, so the subclass must pass
     * its slots in exactly this order.
     */
    protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownButton btnGetVerifyCode, EditText etPassword, EditText etPhone, EditText etYanzhengCode, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etYanzhengCode = etYanzhengCode;
        this.submit = submit;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityFindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return (ActivityFindPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_password);
    }
}
