/*
 * Abstract binding for activity_my_down_load that exposes the PagingRecyclerView rvList, the
 * TextViews tvAccessory and tvCase, and a bindable click listener. The concrete binding implements
 * setListener to store the listener and schedule a rebind, and getListener reads it back. inflate
 * and bind go through ViewDataBinding with the default binding component and return the class
 * registered for this layout.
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
import com.handong.framework.pagingload.PagingRecyclerView;

public abstract class ActivityMyDownLoadBinding extends ViewDataBinding {

    @NonNull
    public final PagingRecyclerView rvList;
    @NonNull
    public final TextView tvAccessory;
    @NonNull
    public final TextView tvCase;

    /**
     * Null until setListener runs; every clickable area in the concrete binding forwards to this
     * one listener.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The parameter order must match what the concrete constructor passes: list first, then
     * tvAccessory, then tvCase.
     */
    protected ActivityMyDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, PagingRecyclerView rvList, TextView tvAccessory, TextView tvCase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvAccessory = tvAccessory;
        this.tvCase = tvCase;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityMyDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a root given applies only root's layout params.
        return (ActivityMyDownLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_down_load, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the view.
        return inflate(inflater, null, false);
    }

    public static ActivityMyDownLoadBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_my_down_load.
        return (ActivityMyDownLoadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_down_load);
    }
}
