/*
 * Abstract binding for activity_my_collect that exposes one PagingRecyclerView, swipeRefreshView,
 * and no bindable variables. inflate and bind go through ViewDataBinding with the default binding
 * component and return the class registered for this layout, giving callers typed access to that
 * list view.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.handong.framework.pagingload.PagingRecyclerView;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {

    @NonNull
    public final PagingRecyclerView swipeRefreshView;

    protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, PagingRecyclerView swipeRefreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshView = swipeRefreshView;
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a non-null root uses root only for layout params.
        return (ActivityMyCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root view.
        return inflate(inflater, null, false);
    }

    public static ActivityMyCollectBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_my_collect, so the tags match this layout.
        return (ActivityMyCollectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_collect);
    }
}
