/*
 * Exposes the item_download_attachment views as public fields: four TextViews and a plain View.
 * Static inflate and bind methods return a binding of this type for that layout. No binding
 * variables are declared.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ItemDownloadAttachmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView downloadall;
    @NonNull
    public final TextView tvBianhao;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final View viewPosition;

    /**
     * The views come from the subclass's slot array, already cast; _localFieldCount is 0 there.
     */
    protected ItemDownloadAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView downloadall, TextView tvBianhao, TextView tvPreview, TextView tvText, View viewPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadall = downloadall;
        this.tvBianhao = tvBianhao;
        this.tvPreview = tvPreview;
        this.tvText = tvText;
        this.viewPosition = viewPosition;
    }

    @NonNull
    public static ItemDownloadAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_download_attachment with the default component; attachToRoot
        // decides whether the view is added to root.
        return (ItemDownloadAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_download_attachment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDownloadAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemDownloadAttachmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ItemDownloadAttachmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_download_attachment);
    }
}
