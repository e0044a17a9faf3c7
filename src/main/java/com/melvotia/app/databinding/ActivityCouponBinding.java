/*
 * Exposes the views of the activity_coupon layout, an ImageView, three TextViews, three plain
 * Views and a PagingRecyclerView, plus a bindable click listener. The static inflate and bind
 * methods go through ViewDataBinding with the default component and cast to this type. The
 * constructor stores the views once; setListener is left to the subclass, which decides whether a
 * new listener triggers a rebind.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.handong.framework.pagingload.PagingRecyclerView;

public abstract class ActivityCouponBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final PagingRecyclerView swipeRefreshView;
    @NonNull
    public final TextView tvWeishiyong;
    @NonNull
    public final TextView tvYiguoqi;
    @NonNull
    public final TextView tvYishiyong;
    @NonNull
    public final View viewWeishiyong;
    @NonNull
    public final View viewYiguoqi;
    @NonNull
    public final View viewYishiyong;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Views arrive in field-name order, so the subclass passes each one from the slot where it was
     * found, not from its place in the layout.
     */
    protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFinish, PagingRecyclerView swipeRefreshView, TextView tvWeishiyong, TextView tvYiguoqi, TextView tvYishiyong, View viewWeishiyong, View viewYiguoqi, View viewYishiyong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFinish = ivFinish;
        this.swipeRefreshView = swipeRefreshView;
        this.tvWeishiyong = tvWeishiyong;
        this.tvYiguoqi = tvYiguoqi;
        this.tvYishiyong = tvYishiyong;
        this.viewWeishiyong = viewWeishiyong;
        this.viewYiguoqi = viewYiguoqi;
        this.viewYishiyong = viewYishiyong;
    }

    /**
     * The concrete class stores the value and chooses whether to schedule a rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the caller gets the root detached and places
        // it itself.
        return inflate(inflater, null, false);
    }

    public static ActivityCouponBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_coupon instead of inflating a new one.
        return (ActivityCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon);
    }
}
