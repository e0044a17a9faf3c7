/*
 * Typed handle for the about-us layout. The static inflate and bind methods turn a view tree from
 * R.layout.activity_about_us into an instance of this class. The concrete subclass supplies the
 * top bar and implements setListener. Callers inflate or bind first and then call setListener,
 * while getListener only reads back the stored value.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.handong.framework.widget.TopBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

	/**
	 * The top bar is already located in the inflated tree when the subclass passes it in, which
	 * lets the public field be final.
	 */
	protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TopBar topBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.topBar = topBar;
	}

	/**
	 * Marked bindable so a new listener can be announced as a changed property; the subclass
	 * decides whether setting it triggers a rebind.
	 */
	@Bindable
    protected View.OnClickListener mListener;

	@NonNull
    public final TopBar topBar;

	public abstract void setListener(@Nullable View.OnClickListener listener);

	@Nullable
	public View.OnClickListener getListener() {
    	return mListener;
    }

	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityAboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityAboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
	}

	/**
	 * For a view already inflated from activity_about_us, such as an activity's content view; uses
	 * the default component.
	 */
	public static ActivityAboutUsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
	}
}
