/*
 * Exposes the nine views of the activity_case_detail layout as public final fields, together with
 * a bindable click listener. Callers obtain an instance through inflate, for a fresh view tree, or
 * bind, for one already inflated; both pass the default component to ViewDataBinding and cast the
 * result. The constructor only stores what the subclass hands over, and the subclass decides
 * through setListener how a new listener reaches the views.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.handong.framework.widget.TopBar;
import com.melvotia.app.R;

public abstract class ActivityCaseDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPics;
    @NonNull
    public final RecyclerView rvAnswer;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvAbstract;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPageview;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Parameters follow field-name order, so the subclass must map each one from the slot where
     * its view was found.
     */
    protected ActivityCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPics, RecyclerView rvAnswer, TopBar topBar, TextView tvAbstract, TextView tvCategory, TextView tvCollect, TextView tvDownload, TextView tvName, TextView tvPageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPics = llPics;
        this.rvAnswer = rvAnswer;
        this.topBar = topBar;
        this.tvAbstract = tvAbstract;
        this.tvCategory = tvCategory;
        this.tvCollect = tvCollect;
        this.tvDownload = tvDownload;
        this.tvName = tvName;
        this.tvPageview = tvPageview;
    }

    /**
     * The concrete class stores the value and decides whether a rebind follows.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityCaseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the root detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    public static ActivityCaseDetailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_case_detail rather than inflating a
        // new one.
        return (ActivityCaseDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_case_detail);
    }
}
