/*
 * Typed access to the inflated activity_pdf_detail layout: a page container, a top bar and a
 * status text view. It declares no bindable variables, so it only spares callers the view lookups;
 * the inflate overloads and bind build the binding through the library with the default component
 * and cast it to this type.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handong.framework.widget.TopBar;
import com.melvotia.app.R;

public abstract class ActivityPdfDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPages;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView tvStatus;

    protected ActivityPdfDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPages, TopBar topBar, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPages = llPages;
        this.topBar = topBar;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityPdfDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfDetailBinding bind(@NonNull View view) {
        // The cast only holds for a view inflated from activity_pdf_detail.
        return (ActivityPdfDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_detail);
    }
}
