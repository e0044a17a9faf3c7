/*
 * Exposes the item_coupon_list views as public fields: two ImageViews, a LinearLayout and four
 * TextViews. Static inflate and bind methods return a binding of this type for that layout. No
 * binding variables are declared, so an adapter or other caller fills the views directly.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;

public abstract class ItemCouponListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivUseStatus;
    @NonNull
    public final LinearLayout llUseContent;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvProce;
    @NonNull
    public final TextView tvUse;
    @NonNull
    public final TextView tvXianzhi;

    /**
     * The views are passed in already cast by the subclass; _localFieldCount is 0 there.
     */
    protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, ImageView ivUseStatus, LinearLayout llUseContent, TextView time, TextView tvProce, TextView tvUse, TextView tvXianzhi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivUseStatus = ivUseStatus;
        this.llUseContent = llUseContent;
        this.time = time;
        this.tvProce = tvProce;
        this.tvUse = tvUse;
        this.tvXianzhi = tvXianzhi;
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_coupon_list with the default component, adding the view to root
        // only when attachToRoot is true.
        return (ItemCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ItemCouponListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ItemCouponListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon_list);
    }
}
