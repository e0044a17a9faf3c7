/*
 * Abstract binding for the activity_message_detail layout that exposes the TextViews content and
 * shijian as public fields and holds a bindable click listener. Callers get an instance through
 * inflate or bind, which both pass the default binding component to ViewDataBinding and cast the
 * result to the class registered for this layout. setListener is abstract, so the concrete binding
 * decides how a new listener is stored and whether it schedules a rebind.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;
    @NonNull
    public final TextView shijian;

    /**
     * Holds the listener last passed to setListener; it stays null until then, and getListener
     * returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView shijian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.shijian = shijian;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root lets root supply layout params without adding
        // the view to it.
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root, for example
        // through setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        // Expects a view already inflated from activity_message_detail, whose binding tags match
        // this layout.
        return (ActivityMessageDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_detail);
    }
}
