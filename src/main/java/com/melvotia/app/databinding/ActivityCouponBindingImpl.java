/*
 * Binds activity_coupon and sends clicks from six views to the one shared listener: ivFinish and
 * the five private views mboundView2 to mboundView6. The constructor maps fourteen slots, keeps
 * the root and the clickable views, creates callbacks 1 to 6 and requests a first pass.
 * executeBindings attaches every callback when bit 0x2 is set; setListener only marks 0x1 and
 * notifies id 2, because each callback looks up mListener when it fires, so a new listener works
 * without touching the views.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvotia.app.R;
import com.melvotia.app.generated.callback.OnClickListener;
import com.handong.framework.pagingload.PagingRecyclerView;

public class ActivityCouponBindingImpl extends ActivityCouponBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 through 13 come from these ids; slot 0 is the root and slots 1 to 6 are the
        // clickable views found through their layout tags, which gives the 14 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_weishiyong, 7);
        sViewsWithIds.put(R.id.view_weishiyong, 8);
        sViewsWithIds.put(R.id.tv_yishiyong, 9);
        sViewsWithIds.put(R.id.view_yishiyong, 10);
        sViewsWithIds.put(R.id.tv_yiguoqi, 11);
        sViewsWithIds.put(R.id.view_yiguoqi, 12);
        sViewsWithIds.put(R.id.swipe_refresh_view, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    /**
     * All ones means pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from its slot: bindings[1] is ivFinish, bindings[13] is
        // swipe_refresh_view, and the TextViews and Views are taken in field-name order, for
        // example tvYiguoqi from slot 11.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PagingRecyclerView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (View) bindings[12]
            , (View) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivFinish has a public field but is also clickable, so its tag is cleared here as well.
        this.ivFinish.setTag(null);
        // These five views get no public field; their only role in this class is to carry click
        // callbacks.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view returns this
        // instance.
        setRootTag(root);
        // Numbered 1 to 6 in the same order as the slots they are attached to, so sourceId matches
        // the slot number, though _internalCallbackOnClick does not read it.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the value, dropping a pending 0x1 that executeBindings would ignore anyway.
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
        // Id 2 is the only variable accepted; other ids return false, and with id 2 a value that
        // is not a View.OnClickListener throws ClassCastException.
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
            // Worked case: after construction the flags are 0x2; this call makes them 0x3 and the
            // pass still attaches all six callbacks, while the same call once flags are 0 leaves
            // 0x1 and the attach step is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setListener that arrives during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction or invalidateAll; the six callbacks are fixed objects, so
        // attaching them again on a later invalidateAll changes nothing for the user.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFinish.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the check and the call see the same listener; a click on
        // mboundView5, for example, reaches here through callback 5 and is passed on as
        // listener.onClick(mboundView5), and with no listener it does nothing.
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
