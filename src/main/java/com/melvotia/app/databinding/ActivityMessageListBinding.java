/*
 * Abstract binding for activity_message_list that exposes the PagingRecyclerView rvMessageList and
 * the TopBar topBar as public fields. It declares no bindable variables, so it only gives typed
 * access to those views. Both inflate overloads and bind go through ViewDataBinding with the
 * default binding component and return the class registered for this layout.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handong.framework.pagingload.PagingRecyclerView;
import com.handong.framework.widget.TopBar;
import com.melvotia.app.R;

public abstract class ActivityMessageListBinding extends ViewDataBinding {

    @NonNull
    public final PagingRecyclerView rvMessageList;
    @NonNull
    public final TopBar topBar;

    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, PagingRecyclerView rvMessageList, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessageList = rvMessageList;
        this.topBar = topBar;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once; false with a non-null root still uses
        // root's layout params.
        return (ActivityMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root view.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageListBinding bind(@NonNull View view) {
        // The view must come from activity_message_list so that its binding tags match.
        return (ActivityMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_list);
    }
}
