/*
 * Exposes the miaoshu EditText of the activity_zhui_wen layout and holds one click listener for
 * the layout's clickable text view. The static inflate and bind methods get the concrete subclass
 * from the data binding runtime, which supplies the view. setListener is abstract so the subclass
 * can flag the change and request a rebind.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ActivityZhuiWenBinding extends ViewDataBinding {

    @NonNull
    public final EditText miaoshu;

    /**
     * The subclass reads this at click time; while it is null, clicks do nothing.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityZhuiWenBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText miaoshu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.miaoshu = miaoshu;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityZhuiWenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityZhuiWenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zhui_wen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZhuiWenBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached: it has no parent, so no layout params are applied.
        return inflate(inflater, null, false);
    }

    public static ActivityZhuiWenBinding bind(@NonNull View view) {
        return (ActivityZhuiWenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_zhui_wen);
    }
}
