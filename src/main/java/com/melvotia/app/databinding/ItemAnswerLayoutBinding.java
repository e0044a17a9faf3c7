/*
 * Exposes the item_answer_layout views as public fields: two TextViews, a RecyclerView, an
 * ImageView and a WebView. Static inflate and bind methods return a binding of this type for that
 * layout. No binding variables are declared, so callers set view content directly.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.R;

public abstract class ItemAnswerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView biaoti;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView recyclerAttachment;
    @NonNull
    public final ImageView touxiang;
    @NonNull
    public final WebView webView;

    /**
     * The subclass supplies the views from its slot array; _localFieldCount is the number of
     * observed fields, and the subclass passes 0.
     */
    protected ItemAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView biaoti, TextView name, RecyclerView recyclerAttachment, ImageView touxiang, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biaoti = biaoti;
        this.name = name;
        this.recyclerAttachment = recyclerAttachment;
        this.touxiang = touxiang;
        this.webView = webView;
    }

    @NonNull
    public static ItemAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_answer_layout with the default component; with attachToRoot
        // false, root only supplies layout parameters.
        return (ItemAnswerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view comes back unattached.
        return inflate(inflater, null, false);
    }

    public static ItemAnswerLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ItemAnswerLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_answer_layout);
    }
}
