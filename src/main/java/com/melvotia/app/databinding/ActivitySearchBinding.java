/*
 * Typed access to the inflated activity_search layout: a query edit text, two TagFlowLayouts, a
 * PagingRecyclerView, eight linear layouts, seven text views and an image view, plus a bindable
 * click listener. The concrete subclass gives imgCha, tvAnli, tvFujian, llZhengFa, llTime,
 * llFenlei and llShijian click callbacks, along with two views kept private to it, and each of
 * them forwards to this single listener, which must tell the sources apart by the clicked view.
 * The inflate overloads and bind cast the library-built binding to this type.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handong.framework.pagingload.PagingRecyclerView;
import com.melvotia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Neither flow layout is given a click callback by the subclass.
     */
    @NonNull
    public final TagFlowLayout flowHistorySearch;
    @NonNull
    public final TagFlowLayout flowHotSearch;
    @NonNull
    public final ImageView imgCha;
    /**
     * list sits at slot 22 in the subclass and, like the flow layouts, receives no click callback.
     */
    @NonNull
    public final PagingRecyclerView list;
    @NonNull
    public final LinearLayout llContentZhengfa;
    @NonNull
    public final LinearLayout llFenlei;
    @NonNull
    public final LinearLayout llHistorySearch;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    public final LinearLayout llShijian;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llZhengFa;
    /**
     * query and sousuo get no callback in the subclass's executeBindings.
     */
    @NonNull
    public final EditText query;
    @NonNull
    public final TextView sousuo;
    @NonNull
    public final TextView tvAnli;
    @NonNull
    public final TextView tvCaseTime;
    @NonNull
    public final TextView tvCaseZhengfa;
    @NonNull
    public final TextView tvFujian;
    @NonNull
    public final TextView tvFujianFenlei;
    @NonNull
    public final TextView tvFujianShijian;

    /**
     * Current listener or null; the subclass reads it at click time, so replacing it takes effect
     * on the next click without re-binding.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayout flowHistorySearch, TagFlowLayout flowHotSearch, ImageView imgCha, PagingRecyclerView list, LinearLayout llContentZhengfa, LinearLayout llFenlei, LinearLayout llHistorySearch, LinearLayout llSearch, LinearLayout llSearchResult, LinearLayout llShijian, LinearLayout llTime, LinearLayout llZhengFa, EditText query, TextView sousuo, TextView tvAnli, TextView tvCaseTime, TextView tvCaseZhengfa, TextView tvFujian, TextView tvFujianFenlei, TextView tvFujianShijian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowHistorySearch = flowHistorySearch;
        this.flowHotSearch = flowHotSearch;
        this.imgCha = imgCha;
        this.list = list;
        this.llContentZhengfa = llContentZhengfa;
        this.llFenlei = llFenlei;
        this.llHistorySearch = llHistorySearch;
        this.llSearch = llSearch;
        this.llSearchResult = llSearchResult;
        this.llShijian = llShijian;
        this.llTime = llTime;
        this.llZhengFa = llZhengFa;
        this.query = query;
        this.sousuo = sousuo;
        this.tvAnli = tvAnli;
        this.tvCaseTime = tvCaseTime;
        this.tvCaseZhengfa = tvCaseZhengfa;
        this.tvFujian = tvFujian;
        this.tvFujianFenlei = tvFujianFenlei;
        this.tvFujianShijian = tvFujianShijian;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // The cast holds only for a view from activity_search.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
