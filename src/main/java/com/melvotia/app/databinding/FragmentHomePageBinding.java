/*
 * Exposes the PagingRecyclerView and two TextViews of the fragment_home_page layout and holds the
 * click listener for its clickable views. The static inflate and bind methods get the concrete
 * subclass from the data binding runtime, which fills the fields. setListener is abstract so the
 * subclass can flag the change and request a rebind.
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

import com.handong.framework.pagingload.PagingRecyclerView;
import com.melvotia.app.R;

public abstract class FragmentHomePageBinding extends ViewDataBinding {

    @NonNull
    public final PagingRecyclerView swipeRefreshView;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvXiaoxis;

    /**
     * In the subclass, tvSearch, tvXiaoxis and one container share this listener. It is read on
     * each click, so a null value leaves those views inert.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, PagingRecyclerView swipeRefreshView, TextView tvSearch, TextView tvXiaoxis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshView = swipeRefreshView;
        this.tvSearch = tvSearch;
        this.tvXiaoxis = tvXiaoxis;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached: with a null parent and no attach, the caller decides where the
        // view goes.
        return inflate(inflater, null, false);
    }

    public static FragmentHomePageBinding bind(@NonNull View view) {
        return (FragmentHomePageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_page);
    }
}
