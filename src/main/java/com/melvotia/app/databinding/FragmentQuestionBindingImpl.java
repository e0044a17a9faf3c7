/*
 * Binds one inflated view tree to the FragmentQuestionBinding fields and sends clicks on three
 * views (llNullCoupon, llCouponApply and a TextView that has no public field) to the listener in
 * mListener. The constructor maps the tree into an 11-slot array, clears the binding tags, creates
 * three callbacks and calls invalidateAll. executeBindings attaches the callbacks only when the
 * full-rebind bit 0x2 is set. setListener sets only bit 0x1, because the callbacks look up
 * mListener when a click happens. The flag word is read and written under synchronized(this).
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvotia.app.R;
import com.melvotia.app.generated.callback.OnClickListener;
import com.melvotia.app.widget.ninepic.GridImageView;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding implements OnClickListener.Listener {

    /**
     * Slots 4 to 10 are found by view id; slots 0 to 3 come from the views the layout marks for
     * binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.miaoshu, 5);
        sViewsWithIds.put(R.id.grid_image_view, 6);
        sViewsWithIds.put(R.id.shoujihao, 7);
        sViewsWithIds.put(R.id.tv_coupon_youhui, 8);
        sViewsWithIds.put(R.id.tv_coupon_content, 9);
        sViewsWithIds.put(R.id.tv_coupon_selected, 10);
    }
    /**
     * Root (slot 0) and the clickable TextView in slot 3; neither is exposed publicly.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Click callbacks with source ids 1, 2 and 3, attached to llNullCoupon, llCouponApply and
     * mboundView3 in that order.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llNullCoupon and llCouponApply are slots 1 and 2; like the other tagged views, their
        // binding tags are cleared once they are stored.
        this.llNullCoupon.setTag(null);
        this.llCouponApply.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Queues the first pass, which attaches the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 (the listener) is accepted; other ids return false to signal that this layout
        // has no such variable.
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
            // Bit 0x1 on its own makes no view change in executeBindings; the callbacks already
            // read mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change made during the pass sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so all three callbacks are attached
        // and the flags drop to 0. A later setListener leaves them at 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llNullCoupon.setOnClickListener(mCallback1);
            this.llCouponApply.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId (1 to 3) is not used; the listener receives the clicked View and must tell the
        // views apart by it. A null listener ignores the click.
        View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so no field change is ever reported.
        return false;
    }
}
