/*
 * Concrete binding for item_reply. It finds the root LinearLayout and ten id-tagged children,
 * including a WebView and a RecyclerView, and passes the children to the parent in its parameter
 * order. It then tags the root and schedules a rebind. The layout takes no variables and observes
 * no fields, so setVariable and onFieldChange always return false, and executeBindings only clears
 * the dirty flag.
 */
package com.melvotia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.R;

public class ItemReplyBindingImpl extends ItemReplyBinding {

    /**
     * The numbers follow the ids in the order listed here and become array indices; index 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo_layer, 1);
        sViewsWithIds.put(R.id.tv_laywer_name, 2);
        sViewsWithIds.put(R.id.tv_laywer_time, 3);
        sViewsWithIds.put(R.id.ll_web_content, 4);
        sViewsWithIds.put(R.id.wv_mv, 5);
        sViewsWithIds.put(R.id.ll_pdf_content, 6);
        sViewsWithIds.put(R.id.tv_text, 7);
        sViewsWithIds.put(R.id.tv_yulan, 8);
        sViewsWithIds.put(R.id.tv_xiazai, 9);
        sViewsWithIds.put(R.id.rv_list_zhuiwen, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are mapped to the parent's alphabetical parameter order. ivLogoLayer is 1,
        // llPdfContent 6, llWebContent 4, rvListZhuiwen 10, tvLaywerName 2, tvLaywerTime 3, tvText
        // 7, tvXiazai 9, tvYulan 8 and wvMv 5. tvXiazai takes slot 9 before tvYulan takes 8;
        // swapping them would give each TextView the other's field with no cast error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (WebView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's lookup tag, then setRootTag stores this binding so later bind calls
        // return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One set bit keeps hasPendingBindings true until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so an invalidateAll racing with
            // this call is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
