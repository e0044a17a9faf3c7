/*
 * Gives typed access to the etComment EditText and the tvNum TextView of the activity_feed_back
 * layout, and holds one bindable click listener. Callers get an instance through inflate or bind.
 * Both hand R.layout.activity_feed_back and the default binding component to the data binding
 * library and cast the result to this type. The concrete subclass implements setListener and
 * decides which views the listener reaches.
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

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView tvNum;

    /**
     * Stays null until setListener stores a listener; getListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.tvNum = tvNum;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return (ActivityFeedBackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back);
    }
}
