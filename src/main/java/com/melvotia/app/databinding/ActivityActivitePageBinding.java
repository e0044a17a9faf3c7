/*
 * Typed handle for the activite-page layout, which holds a top bar, a web view and a progress bar.
 * The static inflate and bind methods produce an instance from R.layout.activity_activite_page.
 * The concrete subclass supplies the three views and implements setListener. All three view fields
 * are final and non-null once construction finishes, so callers can use them right after inflate
 * or bind.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.handong.framework.widget.TopBar;

public abstract class ActivityActivitePageBinding extends ViewDataBinding {

	/**
	 * Parameters come in a fixed order (progress bar, top bar, web view), and the subclass must
	 * match that order when it pulls views out of its array.
	 */
	protected ActivityActivitePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgress, TopBar topBar, WebView wvMv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pbProgress = pbProgress;
		this.topBar = topBar;
		this.wvMv = wvMv;
	}

	/**
	 * Bindable so a change can be announced as a property change; whether that happens is up to
	 * the subclass's setListener.
	 */
	@Bindable
    protected View.OnClickListener mListener;

	@NonNull
    public final ProgressBar pbProgress;
	@NonNull
    public final TopBar topBar;
	@NonNull
    public final WebView wvMv;

	public abstract void setListener(@Nullable View.OnClickListener listener);

	@Nullable
	public View.OnClickListener getListener() {
    	return mListener;
    }

	@NonNull
	public static ActivityActivitePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityActivitePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityActivitePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activite_page, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityActivitePageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityActivitePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityActivitePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_activite_page, null, false, component);
	}

	/**
	 * Wraps an existing tree inflated from activity_activite_page, using the default component.
	 */
	public static ActivityActivitePageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityActivitePageBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityActivitePageBinding)bind(component, view, R.layout.activity_activite_page);
	}
}
