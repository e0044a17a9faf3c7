/*
 * Concrete binding for activity_message_remind that routes clicks on the RelativeLayout in binding
 * slot 1 to the current listener. mapBindings fills three slots: the root LinearLayout at 0, the
 * RelativeLayout at 1 and ivImage at 2 through sViewsWithIds. One OnClickListener with id 1 calls
 * back into _internalCallbackOnClick, which reads mListener at click time. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a listener change and 0x2 for a full invalidation;
 * executeBindings takes and clears it, and attaches the callback only when 0x2 is set.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvotia.app.R;
import com.melvotia.app.generated.callback.OnClickListener;

public class ActivityMessageRemindBindingImpl extends ActivityMessageRemindBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivImage needs an id; the root and the RelativeLayout are found through binding
        // tags.
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * All bits set means a pass is pending from the start; invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessageRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMessageRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The tag is cleared once mapping no longer needs it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 reaches _internalCallbackOnClick as sourceId, which is not checked because this is
        // the only callback.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags, dropping a pending 0x1 that executeBindings never reads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the listener; other ids return false.
        if (2 == variableId) {
            setListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // This bit only keeps hasPendingBindings true until the next pass, because clicks read
            // mListener directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callback is attached on a full invalidation, such as the one in the constructor, and
        // then stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A local copy keeps the null check and the call on one value; with no listener the click
        // does nothing.
        View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
