/*
 * Concrete binding for activity_search: it fills 23 slots in one pass over the tree, keeps the
 * root, a text view and an image view private, and creates nine click callbacks with source ids 1
 * to 9. The dirty mask, guarded by the object lock, gets 0x1 from setListener and 0x2 from
 * invalidateAll; executeBindings snapshots and clears it and sets all nine click listeners only
 * when 0x2 is present. The clicked view is forwarded through _internalCallbackOnClick to the
 * current listener.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.handong.framework.pagingload.PagingRecyclerView;
import com.melvotia.app.R;
import com.melvotia.app.generated.callback.OnClickListener;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 22 are found by view id; slots 0 to 9 hold the root and the nine clickable
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.query, 10);
        sViewsWithIds.put(R.id.sousuo, 11);
        sViewsWithIds.put(R.id.ll_search, 12);
        sViewsWithIds.put(R.id.flow_hot_search, 13);
        sViewsWithIds.put(R.id.ll_history_search, 14);
        sViewsWithIds.put(R.id.flow_history_search, 15);
        sViewsWithIds.put(R.id.ll_search_result, 16);
        sViewsWithIds.put(R.id.ll_content_zhengfa, 17);
        sViewsWithIds.put(R.id.tv_case_zhengfa, 18);
        sViewsWithIds.put(R.id.tv_case_time, 19);
        sViewsWithIds.put(R.id.tv_fujian_fenlei, 20);
        sViewsWithIds.put(R.id.tv_fujian_shijian, 21);
        sViewsWithIds.put(R.id.list, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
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
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback8;
    @NonNull
    private final View.OnClickListener mCallback9;
    /**
     * Bit 0x1 marks a listener change and 0x2 a full refresh; the all-ones start keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indices 0 to 22, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order:
        // flowHistorySearch is slot 15, imgCha slot 1 and list slot 22.
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[15]
            , (TagFlowLayout) bindings[13]
            , (ImageView) bindings[1]
            , (PagingRecyclerView) bindings[22]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Base-class views that receive a callback have their binding tags cleared here as well,
        // the same as the private ones.
        this.imgCha.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAnli.setTag(null);
        this.tvFujian.setTag(null);
        this.llZhengFa.setTag(null);
        this.llTime.setTag(null);
        this.llFenlei.setTag(null);
        this.llShijian.setTag(null);
        setRootTag(root);
        // Source ids 1 to 9 follow the order the views are wired in executeBindings, though the
        // forwarding method does not read them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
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
        // Variable id 2 is the only one accepted, matching notifyPropertyChanged(2) in
        // setListener; other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock so a bit set by another thread afterwards survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the first pass a tap on llTime fires mCallback7, and the clicked view
        // reaches mListener.onClick through _internalCallbackOnClick; a later setListener leaves
        // only 0x1, so this block is skipped and the nine listeners stay attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgCha.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.tvAnli.setOnClickListener(mCallback4);
            this.tvFujian.setOnClickListener(mCallback5);
            this.llZhengFa.setOnClickListener(mCallback6);
            this.llTime.setOnClickListener(mCallback7);
            this.llFenlei.setOnClickListener(mCallback8);
            this.llShijian.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so a concurrent setListener(null) cannot slip between the check
        // and the call; the same listener serves all nine sources, and a null one drops the click.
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
