/*
 * Declares the typed view fields and the listener variable for the fragment_question layout, and
 * provides static inflate and bind methods that return a binding of this type. A subclass passes
 * in the views through the constructor and implements setListener; the implementation in
 * FragmentQuestionBindingImpl stores the listener in mListener, which is the value getListener
 * returns.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.R;
import com.melvotia.app.widget.ninepic.GridImageView;

public abstract class FragmentQuestionBinding extends ViewDataBinding {

    /**
     * Public views set once by the subclass constructor and never reassigned.
     */
    @NonNull
    public final GridImageView gridImageView;
    @NonNull
    public final LinearLayout llCouponApply;
    @NonNull
    public final LinearLayout llNullCoupon;
    @NonNull
    public final EditText miaoshu;
    @NonNull
    public final EditText shoujihao;
    @NonNull
    public final EditText title;
    @NonNull
    public final TextView tvCouponContent;
    @NonNull
    public final TextView tvCouponSelected;
    @NonNull
    public final TextView tvCouponYouhui;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentQuestionBindingImpl passes 0.
     */
    protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, GridImageView gridImageView, LinearLayout llCouponApply, LinearLayout llNullCoupon, EditText miaoshu, EditText shoujihao, EditText title, TextView tvCouponContent, TextView tvCouponSelected, TextView tvCouponYouhui) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridImageView = gridImageView;
        this.llCouponApply = llCouponApply;
        this.llNullCoupon = llNullCoupon;
        this.miaoshu = miaoshu;
        this.shoujihao = shoujihao;
        this.title = title;
        this.tvCouponContent = tvCouponContent;
        this.tvCouponSelected = tvCouponSelected;
        this.tvCouponYouhui = tvCouponYouhui;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned view has no parent and no layout
        // parameters from one.
        return inflate(inflater, null, false);
    }

    public static FragmentQuestionBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component, and casts
        // the result to this type.
        return (FragmentQuestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_question);
    }
}
