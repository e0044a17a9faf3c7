/*
 * Concrete binding for the ask-for-detail layout, and the only class here that wires clicks. The
 * constructor creates two callback objects once, a full rebind attaches them to tvReplenish and
 * tvEnd, and each click passes through _internalCallbackOnClick to the listener held at that
 * moment. setListener sets bit 0x1, announces property 2 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears both bits but attaches the callbacks only on
 * 0x2. Later passes need not repeat that, because the callbacks never capture the listener itself.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.R;
import com.handong.framework.widget.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAskForDetailBindingImpl extends ActivityAskForDetailBinding implements com.melvotia.app.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 3 to 11 are found by view id. Slots 1 and 2 (tvReplenish and tvEnd) are located by
		// their binding tags instead, and slot 0 is the root.
		sViewsWithIds.put(R.id.topBar, 3);
		sViewsWithIds.put(R.id.iv_logo, 4);
		sViewsWithIds.put(R.id.tv_user_nick_name, 5);
		sViewsWithIds.put(R.id.tv_user_time, 6);
		sViewsWithIds.put(R.id.tv_question_content, 7);
		sViewsWithIds.put(R.id.rv_question_image, 8);
		sViewsWithIds.put(R.id.rv_list_zhuiwen, 9);
		sViewsWithIds.put(R.id.ll_rv_content, 10);
		sViewsWithIds.put(R.id.ll_bottom_content, 11);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback5;
	@Nullable
	private final android.view.View.OnClickListener mCallback4;
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityAskForDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Twelve slots in total: the root, the two tagged text views and the nine views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ActivityAskForDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CircleImageView) bindings[4]
			, (LinearLayout) bindings[11]
			, (LinearLayout) bindings[10]
			, (RecyclerView) bindings[9]
			, (RecyclerView) bindings[8]
			, (TopBar) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[7]
			, (TextView) bindings[1]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The tags on the two click targets are cleared after mapping, as the root's is, because
		// they were only needed to find those views.
		this.tvEnd.setTag(null);
		this.tvReplenish.setTag(null);
		setRootTag(root);
		// listeners
		mCallback5 = new com.melvotia.app.generated.callback.OnClickListener(this, 2);
		// Each callback is built with this binding and a source id: 2 for the one attached to
		// tvEnd and 1 for tvReplenish. Both are created once here and reused on every rebind.
		mCallback4 = new com.melvotia.app.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Example: right after construction the flags are 0x2, so the first
				// executeBindings attaches both callbacks.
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
		// Id 2 is also the property id that setListener announces.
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
		synchronized(this) {
			// Bit 0x1 records a listener change. It does not include 0x2, so executeBindings will
			// not reattach the click callbacks.
			mDirtyFlags |= 0x1L;
		}
		// Lets observers of this binding see the listener property change before the rebind runs.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener listener = mListener;
		// Trace: after setListener alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
		// reassigned. Clicks still reach the new listener because the callbacks read mListener
		// when they fire.
		if ((dirtyFlags & 0x2L) != 0) {
			this.tvEnd.setOnClickListener(mCallback5);
			this.tvReplenish.setOnClickListener(mCallback4);
		}
	}

	// sourceId 1 is tvReplenish, 2 is tvEnd; both forward to the bound listener
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// The field is read once into a local, so a concurrent setListener cannot swap it
				// between the null check and the call. A null listener makes the click do nothing.
				android.view.View.OnClickListener listener = mListener;
				boolean listenerJavaLangObjectNull = false;
				listenerJavaLangObjectNull = (listener) != (null);
				if (listenerJavaLangObjectNull) {
					listener.onClick(callbackArg_0);
				}
				break;
			}
			case 2: {
				// Same handling as case 1, here for tvEnd.
				android.view.View.OnClickListener listener1 = mListener;
				boolean listenerJavaLangObjectNull1 = false;
				listenerJavaLangObjectNull1 = (listener1) != (null);
				if (listenerJavaLangObjectNull1) {
					listener1.onClick(callbackArg_0);
				}
				break;
			}
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
