/*
 * Binds a row layout of five groups, each a LinearLayout, an ImageView and a TextView, to the
 * fields of the base binding class. The constructor finds all sixteen views in one pass of
 * mapBindings, using the id table below, and passes them to the base class in slot order. The
 * layout declares no variables or observed fields, so rebinding only clears the dirty flags and
 * writes nothing to the views.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvotia.app.R;

public class ItemTabHomePageFragmentBindingImpl extends ItemTabHomePageFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1 and the slots must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.view1i, 2);
        sViewsWithIds.put(R.id.view1t, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.view2i, 5);
        sViewsWithIds.put(R.id.view2t, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.view3i, 8);
        sViewsWithIds.put(R.id.view3t, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.view4i, 11);
        sViewsWithIds.put(R.id.view4t, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.view5i, 14);
        sViewsWithIds.put(R.id.view5t, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. From
     * construction until executeBindings runs, hasPendingBindings is therefore true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTabHomePageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemTabHomePageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout gave the root; setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because a rebind has nothing to apply.
            mDirtyFlags = 0x1L;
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
        // There is no variable in this layout, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost between the read and the reset.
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
