/*
 * Holds the ten child views of item_reply as public final fields: an ImageView, two LinearLayouts,
 * a RecyclerView, five TextViews and a WebView. The static inflate methods build the view tree
 * through the default binding component, and bind wraps an existing root. The fields are filled
 * only through the protected constructor, whose parameters are in alphabetical order by field
 * name. Any subclass must supply the views in that order.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.R;

public abstract class ItemReplyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogoLayer;
    @NonNull
    public final LinearLayout llPdfContent;
    @NonNull
    public final LinearLayout llWebContent;
    @NonNull
    public final RecyclerView rvListZhuiwen;
    @NonNull
    public final TextView tvLaywerName;
    @NonNull
    public final TextView tvLaywerTime;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvXiazai;
    @NonNull
    public final TextView tvYulan;
    @NonNull
    public final WebView wvMv;

    /**
     * The ten view parameters are assigned one to one, in the same order as the fields;
     * _localFieldCount sizes the base class's observed-field tracking.
     */
    protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogoLayer, LinearLayout llPdfContent, LinearLayout llWebContent, RecyclerView rvListZhuiwen, TextView tvLaywerName, TextView tvLaywerTime, TextView tvText, TextView tvXiazai, TextView tvYulan, WebView wvMv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoLayer = ivLogoLayer;
        this.llPdfContent = llPdfContent;
        this.llWebContent = llWebContent;
        this.rvListZhuiwen = rvListZhuiwen;
        this.tvLaywerName = tvLaywerName;
        this.tvLaywerTime = tvLaywerTime;
        this.tvText = tvText;
        this.tvXiazai = tvXiazai;
        this.tvYulan = tvYulan;
        this.wvMv = wvMv;
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid only while item_reply maps to this binding type.
        return (ItemReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ItemReplyBinding bind(@NonNull View view) {
        // Expects the root view of an inflated item_reply layout.
        return (ItemReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reply);
    }
}
