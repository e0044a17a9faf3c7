/*
 * Typed handle for the attachment preview layout, made of a top bar, a web view and a progress
 * bar. The static inflate overloads build an instance from
 * R.layout.activity_attachment_preview_page. The bind overloads wrap a tree already inflated from
 * that layout. The concrete subclass pulls the three views out of the tree and implements
 * setListener, and the view fields are final, so they stay the same for the life of an instance.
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

public abstract class ActivityAttachmentPreviewPageBinding extends ViewDataBinding {

	/**
	 * The subclass must pass views in this parameter order, which is alphabetical by field rather
	 * than the slot order of its array.
	 */
	protected ActivityAttachmentPreviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgress, TopBar topBar, WebView wvMv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pbProgress = pbProgress;
		this.topBar = topBar;
		this.wvMv = wvMv;
	}

	/**
	 * Bindable so a change can be reported as a property change; the subclass decides whether it
	 * is.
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
	public static ActivityAttachmentPreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityAttachmentPreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityAttachmentPreviewPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attachment_preview_page, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityAttachmentPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityAttachmentPreviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityAttachmentPreviewPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attachment_preview_page, null, false, component);
	}

	/**
	 * Uses the default component to wrap an existing tree, for example one already set as an
	 * activity's content view.
	 */
	public static ActivityAttachmentPreviewPageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAttachmentPreviewPageBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityAttachmentPreviewPageBinding)bind(component, view, R.layout.activity_attachment_preview_page);
	}
}
