/*
 * Typed handle for the ask-for-detail layout. The layout holds a top bar, a circular logo image,
 * two linear layouts, two recycler views and five text views. The static inflate and bind methods
 * turn R.layout.activity_ask_for_detail into an instance. The concrete subclass supplies the
 * eleven views and sends clicks on tvEnd and tvReplenish to whichever listener setListener stored.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotia.app.R;
import com.handong.framework.widget.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAskForDetailBinding extends ViewDataBinding {

	/**
	 * Parameters follow alphabetical field order, not layout order, so the subclass must pass the
	 * array slot that matches each position.
	 */
	protected ActivityAskForDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivLogo, LinearLayout llBottomContent, LinearLayout llRvContent, RecyclerView rvListZhuiwen, RecyclerView rvQuestionImage, TopBar topBar, TextView tvEnd, TextView tvQuestionContent, TextView tvReplenish, TextView tvUserNickName, TextView tvUserTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivLogo = ivLogo;
		this.llBottomContent = llBottomContent;
		this.llRvContent = llRvContent;
		this.rvListZhuiwen = rvListZhuiwen;
		this.rvQuestionImage = rvQuestionImage;
		this.topBar = topBar;
		this.tvEnd = tvEnd;
		this.tvQuestionContent = tvQuestionContent;
		this.tvReplenish = tvReplenish;
		this.tvUserNickName = tvUserNickName;
		this.tvUserTime = tvUserTime;
	}

	/**
	 * One listener serves both clickable texts, and getListener returns the same object the
	 * subclass forwards clicks to.
	 */
	@Bindable
    protected View.OnClickListener mListener;

	@NonNull
    public final CircleImageView ivLogo;
	@NonNull
    public final LinearLayout llBottomContent;
	@NonNull
    public final LinearLayout llRvContent;
	@NonNull
    public final RecyclerView rvListZhuiwen;
	@NonNull
    public final RecyclerView rvQuestionImage;
	@NonNull
    public final TopBar topBar;
	@NonNull
    public final TextView tvEnd;
	@NonNull
    public final TextView tvQuestionContent;
	@NonNull
    public final TextView tvReplenish;
	@NonNull
    public final TextView tvUserNickName;
	@NonNull
    public final TextView tvUserTime;

	/**
	 * Also changes where clicks on tvEnd and tvReplenish go, because the subclass reads this field
	 * at click time.
	 */
	public abstract void setListener(@Nullable View.OnClickListener listener);

	@Nullable
	public View.OnClickListener getListener() {
    	return mListener;
    }

	@NonNull
	public static ActivityAskForDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityAskForDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityAskForDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ask_for_detail, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityAskForDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityAskForDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityAskForDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ask_for_detail, null, false, component);
	}

	/**
	 * Binds a tree already inflated from activity_ask_for_detail, such as an activity's content
	 * view, with the default component.
	 */
	public static ActivityAskForDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAskForDetailBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityAskForDetailBinding)bind(component, view, R.layout.activity_ask_for_detail);
	}
}
