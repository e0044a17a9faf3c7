/*
 * Concrete binding for the attachment preview layout. The constructor maps the inflated tree into
 * a four-slot array, hands the top bar, web view and progress bar to the parent, and schedules one
 * pass. It clears no tag except the root's. executeBindings only clears the dirty flags, and
 * setListener only stores its value without requesting a rebind.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.handong.framework.widget.TopBar;

public class ActivityAttachmentPreviewPageBindingImpl extends ActivityAttachmentPreviewPageBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These slot numbers must match the casts in the private constructor: 1 for the top bar, 2
		// for the web view, 3 for the progress bar.
		sViewsWithIds.put(R.id.topBar, 1);
		sViewsWithIds.put(R.id.wv_mv, 2);
		sViewsWithIds.put(R.id.pb_progress, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * All bits start set, so the binding reports pending work from the moment it exists.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityAttachmentPreviewPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root at 0 plus the three views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityAttachmentPreviewPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ProgressBar) bindings[3]
			, (TopBar) bindings[1]
			, (WebView) bindings[2]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so it can be retrieved from that view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces whatever was pending with the single full-rebind bit 0x2.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id returns false; a value that is not an OnClickListener throws
		// ClassCastException.
		if (2 == variableId) {
			setListener((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setListener(@Nullable View.OnClickListener Listener) {
		this.mListener = Listener;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
