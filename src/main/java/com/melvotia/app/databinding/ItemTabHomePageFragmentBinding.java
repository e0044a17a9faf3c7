/*
 * Gives typed access to the fifteen views of item_tab_home_page_fragment. They are declared as
 * five numbered triples, each made of a LinearLayout, an ImageView and a TextView: view1, view1i
 * and view1t through view5, view5i and view5t. inflate builds the tree through the default binding
 * component, and bind wraps an existing root. A subclass supplies all fifteen views through the
 * protected constructor in triple order.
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

public abstract class ItemTabHomePageFragmentBinding extends ViewDataBinding {

    /**
     * Each number from 1 to 5 has a LinearLayout here, an ImageView with suffix i and a TextView
     * with suffix t.
     */
    @NonNull
    public final LinearLayout view1;
    @NonNull
    public final ImageView view1i;
    @NonNull
    public final TextView view1t;
    @NonNull
    public final LinearLayout view2;
    @NonNull
    public final ImageView view2i;
    @NonNull
    public final TextView view2t;
    @NonNull
    public final LinearLayout view3;
    @NonNull
    public final ImageView view3i;
    @NonNull
    public final TextView view3t;
    @NonNull
    public final LinearLayout view4;
    @NonNull
    public final ImageView view4i;
    @NonNull
    public final TextView view4t;
    @NonNull
    public final LinearLayout view5;
    @NonNull
    public final ImageView view5i;
    @NonNull
    public final TextView view5t;

    /**
     * The parameters run triple by triple, so argument 1 is view1, argument 4 is view2 and
     * argument 13 is view5. A subclass that shifts one position would put a view of the wrong type
     * in a field. _localFieldCount goes to the base class to size its tracking of observed fields.
     */
    protected ItemTabHomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout view1, ImageView view1i, TextView view1t, LinearLayout view2, ImageView view2i, TextView view2t, LinearLayout view3, ImageView view3i, TextView view3t, LinearLayout view4, ImageView view4i, TextView view4t, LinearLayout view5, ImageView view5i, TextView view5t) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view1i = view1i;
        this.view1t = view1t;
        this.view2 = view2;
        this.view2i = view2i;
        this.view2t = view2t;
        this.view3 = view3;
        this.view3i = view3i;
        this.view3t = view3t;
        this.view4 = view4;
        this.view4i = view4i;
        this.view4t = view4t;
        this.view5 = view5;
        this.view5i = view5i;
        this.view5t = view5t;
    }

    @NonNull
    public static ItemTabHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on item_tab_home_page_fragment mapping to this binding type.
        return (ItemTabHomePageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_home_page_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    public static ItemTabHomePageFragmentBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_tab_home_page_fragment; bind returns the
        // binding for that root.
        return (ItemTabHomePageFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tab_home_page_fragment);
    }
}
