/*
 * Abstract binding for activity_message_remind that exposes one ImageView, ivImage, and a bindable
 * click listener. The concrete binding implements setListener to store the listener and schedule a
 * rebind, and getListener reads the stored value back. inflate and bind go through ViewDataBinding
 * with the default binding component and return the class registered for this layout.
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

public abstract class ActivityMessageRemindBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    /**
     * Null until setListener runs; getListener returns it as is.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityMessageRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a root given, root only supplies layout params.
        return (ActivityMessageRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_remind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the result.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageRemindBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_message_remind.
        return (ActivityMessageRemindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_remind);
    }
}
