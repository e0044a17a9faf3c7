/*
 * Binds activity_case_detail and routes clicks on tvCollect and tvDownload to one shared listener.
 * The constructor fills ten slots, keeps the root, creates two fixed callbacks numbered 1 and 2
 * and requests a first pass; executeBindings attaches those callbacks whenever bit 0x2 is set.
 * Each callback reads mListener at click time, so swapping the listener never has to touch the
 * views: setListener sets bit 0x1 and notifies id 2, while the attach step keys only on 0x2.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.handong.framework.widget.TopBar;
import com.melvotia.app.R;
import com.melvotia.app.generated.callback.OnClickListener;

/**
 * tvCollect (binding_1) and tvDownload (binding_2) send their clicks to the listener.
 */
public class ActivityCaseDetailBindingImpl extends ActivityCaseDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 through 9 come from view ids; slot 0 is the root and slots 1 and 2 are tvCollect
        // and tvDownload, found through their layout tags, giving the 10 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.tv_pageview, 6);
        sViewsWithIds.put(R.id.tv_abstract, 7);
        sViewsWithIds.put(R.id.ll_pics, 8);
        sViewsWithIds.put(R.id.rv_answer, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Starts with all bits set so hasPendingBindings reports true until invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCaseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TopBar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the two clickable views are cleared once the views sit in their fields.
        this.tvCollect.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick; the callbacks are
        // assigned before invalidateAll so they exist when the pass attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that does no harm because only
            // 0x2 drives executeBindings.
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
            // Worked case: right after construction the flags are 0x2; setListener makes them 0x3,
            // and the pass still sees 0x2 and attaches the callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setListener that arrives
            // during the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Later, a setListener on its own leaves 0x1, 0x1 & 0x2 is zero, and the callbacks already
        // in place are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCollect.setOnClickListener(mCallback1);
            this.tvDownload.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call see the same listener; sourceId is
        // not used, so the listener tells the two views apart by the View it receives, and with no
        // listener the click is dropped.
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
