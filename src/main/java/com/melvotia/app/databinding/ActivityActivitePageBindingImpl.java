/*
 * Concrete binding for the activite-page layout. The constructor maps the inflated tree into a
 * four-slot array, hands the three named views to the parent, clears the root tag and schedules a
 * first pass. setListener only stores its value, and executeBindings only consumes the dirty
 * flags, so a rebind writes no view state.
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

public class ActivityActivitePageBindingImpl extends ActivityActivitePageBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots by id are 1 for the top bar, 2 for the web view and 3 for the progress bar; slot 0
		// is the root layout.
		sViewsWithIds.put(R.id.topBar, 1);
		sViewsWithIds.put(R.id.wv_mv, 2);
		sViewsWithIds.put(R.id.pb_progress, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityActivitePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityActivitePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The array order differs from the parameter order: slot 3 feeds pbProgress and slot 1
		// feeds topBar. Any change to a slot here must also be made in sViewsWithIds.
		super(bindingComponent, root, 0
			, (ProgressBar) bindings[3]
			, (TopBar) bindings[1]
			, (WebView) bindings[2]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the full-rebind bit, and hasPendingBindings stays true until
				// executeBindings clears it.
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
		// Only id 2 is accepted; any other id returns false.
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
		// The swap happens under the lock so that hasPendingBindings and a concurrent
		// invalidateAll see a consistent value.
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
