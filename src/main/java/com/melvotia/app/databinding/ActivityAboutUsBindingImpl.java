/*
 * Concrete binding for the about-us layout. The constructor maps the inflated tree into an array,
 * keeps the root and the top bar, and then schedules a first pass. Dirty flags, guarded by the
 * object lock, record pending work, and executeBindings consumes them. setListener only stores its
 * value and neither sets a flag nor requests a rebind.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.handong.framework.widget.TopBar;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots in the array built by mapBindings; the top bar takes slot 1
		// because slot 0 is kept for the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topBar, 1);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * Starts with every bit set so hasPendingBindings reports true even before invalidateAll runs
	 * in the constructor.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: 0 for the root layout and 1 for the top bar.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TopBar) bindings[1]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		// The tag used to find the root during mapping is cleared here, and setRootTag then stores
		// this binding on the root so it can be found from the view later.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 means rebind everything and replaces the all-ones starting value.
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
		// Any other id returns false so the caller knows this binding holds no such variable; a
		// value that is not an OnClickListener throws ClassCastException.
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
			// Reading and clearing under the lock means a flag set concurrently lands either in
			// this pass or in the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
