/*
 * Gives typed access to the views of the activity_login layout: the etPhone, etYanzhengCode and
 * etPassword EditTexts, the btnGetVerifyCode CountDownButton, the two LinearLayout content panels,
 * the rlCodeLogin and rlPassLogin RelativeLayouts, and the xieyi and tiaokuan TextViews. It also
 * holds one bindable click listener. inflate and bind hand R.layout.activity_login and the default
 * binding component to the data binding library and cast the result to this type, and the subclass
 * implements setListener.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.melvotia.app.widget.CountDownButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final CountDownButton btnGetVerifyCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYanzhengCode;
    @NonNull
    public final LinearLayout llContentCodeLogin;
    @NonNull
    public final LinearLayout llContentPassword;
    @NonNull
    public final RelativeLayout rlCodeLogin;
    @NonNull
    public final RelativeLayout rlPassLogin;
    @NonNull
    public final TextView tiaokuan;
    @NonNull
    public final TextView xieyi;

    /**
     * The single listener that every click callback in the subclass forwards to; null until
     * setListener stores one.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Takes the ten views in alphabetical order of their field names. The subclass passes its
     * bindings slots in this same order, so the two must change together or the views land in the
     * wrong fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownButton btnGetVerifyCode, EditText etPassword, EditText etPhone, EditText etYanzhengCode, LinearLayout llContentCodeLogin, LinearLayout llContentPassword, RelativeLayout rlCodeLogin, RelativeLayout rlPassLogin, TextView tiaokuan, TextView xieyi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etYanzhengCode = etYanzhengCode;
        this.llContentCodeLogin = llContentCodeLogin;
        this.llContentPassword = llContentPassword;
        this.rlCodeLogin = rlCodeLogin;
        this.rlPassLogin = rlPassLogin;
        this.tiaokuan = tiaokuan;
        this.xieyi = xieyi;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
