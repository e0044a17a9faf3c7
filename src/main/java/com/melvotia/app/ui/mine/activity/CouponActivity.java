/*
 * Coupon list screen with three tabs and two rule texts. Tab clicks set type (1–3) and the view
 * model's own type (0–2), install a fresh CouponListAdapter and restart PagingLoadHelper, whose
 * pages come back through listData. Two buttons set type to 4 or 3 and ask the view model for a
 * rule text. The sysListData observer then reads type to decide whether that text opens as a page
 * (3) or in a full-screen popup (4). When the screen is started with the boolean "data" extra,
 * using a coupon hands it back to the caller instead of opening MainActivity.
 */
package com.melvotia.app.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvotia.app.R;
import com.melvotia.app.adapter.CouponListAdapter;
import com.melvotia.app.databinding.ActivityCouponBinding;
import com.melvotia.app.ui.MainActivity;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.ui.mine.model.YouHuiQuan;
import com.melvotia.app.ui.mine.viewmodel.CouponViewModel;
import com.melvotia.app.ui.question.SysTextBean;
import com.melvotia.app.utils.ImageGetterUtils;
import com.melvotia.app.widget.CommonPopupWindow;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.pagingload.PagingLoadHelper;
import com.handong.framework.utils.ClickEvent;
import com.jaeger.library.StatusBarUtil;

public class CouponActivity extends BaseActivity<ActivityCouponBinding, CouponViewModel> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Shared by onClick and the sysListData observer: 1–3 match the tab whose adapter is showing,
     * and 3 or 4 also choose how the fetched rule text is shown; note tv_bottom sets 3 without
     * switching tabs.
     */
    public int type = 1;
    CouponListAdapter couponListAdapter;
    private CouponListAdapter.setUseListener useListener;
    PagingLoadHelper mHelper;
    private int textType = 0;
    private CommonPopupWindow popupCouponRules;
    private CommonPopupWindow popupUseRules;
    /**
     * Read from the "data" boolean extra; true means the caller started this screen for a result
     * and wants the chosen coupon back.
     */
    private boolean pickCoupon;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        pickCoupon = getIntent().getBooleanExtra("data", false);

        // Up to API 22 the status bar just gets a solid color; later versions are first made
        // translucent and switched to light mode, then tinted with FFD43D3D at alpha 0.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            StatusBarUtil.setColor(this, Color.parseColor("#FFBC020F"));
        } else {
            StatusBarUtil.setTranslucent(this, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.FFD43D3D), 0);
        }
        mBinding.ivFinish.setOnClickListener(this);
        // The helper ties the refresh view to the view model; it must exist before the listData
        // observer below calls onComplete and before start() runs.
        mHelper = new PagingLoadHelper(mBinding.swipeRefreshView, mViewModel);
        mBinding.setListener(this);
        mBinding.swipeRefreshView.setLayoutManager(new LinearLayoutManager(this));

        // The pick-or-open listener is kept for the 未使用 tab's later adapters.
        couponListAdapter = new CouponListAdapter(type, this);
        couponListAdapter.setOnItemChildClickListener(this);
        couponListAdapter.setOnItemClickListener(this);
        couponListAdapter.setUserListeners(useListener = new CouponListAdapter.setUseListener() {
            @Override
            public void use(YouHuiQuan.DataBean dataBean) {
                if (pickCoupon) {
                    Intent intent = new Intent();
                    intent.putExtra("data", dataBean);
                    // The caller gets result code 200 with the chosen DataBean under the same
                    // "data" key it used to request picking.
                    setResult(200,intent);
                    finish();
                } else {
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    // In browse mode the coupon id goes to MainActivity as a string "from" extra.
                    intent.putExtra("from",""+dataBean.getCouponsid());
                    startActivity(intent);
                }
            }
        });
        mBinding.swipeRefreshView.setAdapter(couponListAdapter);
        // Every page from the view model is handed to mHelper; this one observer keeps serving all
        // tabs because only the adapter changes between them.
        mViewModel.listData.observe(this, data -> {
            mHelper.onComplete(data.getData());
        });
        mBinding.swipeRefreshView.setPullupEnable(false);
        mHelper.start();
        observer();
    }

    private void observer() {
        mViewModel.sysListData.observe(this, new Observer<SysTextBean>() {
            @Override
            public void onChanged(SysTextBean sysTextBean) {
                // A response with no data object only produces the failure toast, whichever button
                // asked for it.
                SysTextBean.DataBean data = sysTextBean.getData();
                if (data != null) {
                    // type is read when the response arrives, not when it was requested, so a tab
                    // tapped in between (type 1 or 2) makes the text show nowhere.
                    if (type == 3) {
                        Intent intent = new Intent(CouponActivity.this, ActivitePageActivity.class);
                        intent.putExtra("title", "使用说明");
                        intent.putExtra("url", data.getTextcontent());
                        startActivity(intent);
                    } else if (type == 4) {
                        // showUsesWindow replaces popupUseRules with a freshly built window, so
                        // the check below tests that new window, which is not yet showing.
                        showUsesWindow(data.getTextcontent(), "优惠券领取规则");
                        if (popupUseRules == null || !popupUseRules.isShowing()) {
                            popupUseRules.setFocusable(false);
                            // A freshly inflated activity_coupon layout is passed as the parent;
                            // Gravity.CENTER with zero offsets centers the full-screen popup.
                            View view = View.inflate(CouponActivity.this, R.layout.activity_coupon, null);
                            popupUseRules.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                    }
                } else {
                    toast("请求说明失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any popup still held is dismissed so it is not left attached after the activity goes
        // away.
        if (popupCouponRules != null) {
            popupCouponRules.dismiss();
        }
        if (popupUseRules != null) {
            popupUseRules.dismiss();
        }
    }

    /**
     * Builds, but does not show, a full-screen pop_coupon_rules popup. The title is plain text,
     * and the content is parsed as HTML. The close row dismisses whatever window popupUseRules
     * holds when it is tapped.
     */
    private void showUsesWindow(final String content, final String title) {
        popupUseRules = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_coupon_rules)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        LinearLayout ll_close = view.findViewById(R.id.ll_close);
                        TextView tv_content = view.findViewById(R.id.tv_content);
                        TextView titles = view.findViewById(R.id.title);
                        titles.setText(title);
                        // Html.fromHtml with MyImageGetter resolves img tags into drawables for
                        // tv_content; passing null as the tag handler leaves unknown tags
                        // unhandled.
                        tv_content.setText(Html.fromHtml(content, new ImageGetterUtils.MyImageGetter(getBaseContext(), tv_content), null));
                        ll_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popupUseRules != null) popupUseRules.dismiss();
                            }
                        });
                    }
                })  //设置弹出窗体需要页面内容建议使用ViewInterface<>抽象出来，里面书写点击事件
                .setOutsideTouchable(false)//设置外部是否可以点击
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//设置弹出窗体的宽高，全屏呈现
                .create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_weishiyong:
                // The two type fields use different numbering for the same tab: here type 1 pairs
                // with view model type 0, ll_yishiyong gives 2 and 1, and ll_yiguoqi gives 3 and
                // 2.
                setTextBold(mBinding.tvWeishiyong, true);
                setTextBold(mBinding.tvYiguoqi, false);
                setTextBold(mBinding.tvYishiyong, false);
                mBinding.viewWeishiyong.setVisibility(View.VISIBLE);
                mBinding.viewYiguoqi.setVisibility(View.INVISIBLE);
                mBinding.viewYishiyong.setVisibility(View.INVISIBLE);
                type = 1;
                mViewModel.type = 0;
                // A new adapter is built per tab because type goes in only through the
                // constructor; only this tab reattaches useListener, so the other tabs' adapters
                // get no use callback.
                couponListAdapter = new CouponListAdapter(type, this);
                couponListAdapter.setUserListeners(useListener);
                mBinding.swipeRefreshView.setAdapter(couponListAdapter);
                // Both type fields are already set when start() reloads, so the new adapter is
                // filled with this tab's list.
                mHelper.start();

                break;
            case R.id.ll_yishiyong:
                setTextBold(mBinding.tvWeishiyong, false);
                setTextBold(mBinding.tvYiguoqi, false);
                setTextBold(mBinding.tvYishiyong, true);
                mBinding.viewWeishiyong.setVisibility(View.INVISIBLE);
                mBinding.viewYiguoqi.setVisibility(View.INVISIBLE);
                mBinding.viewYishiyong.setVisibility(View.VISIBLE);
                type = 2;
                mViewModel.type = 1;
                couponListAdapter = new CouponListAdapter(type, this);
                mBinding.swipeRefreshView.setAdapter(couponListAdapter);
                mHelper.start();

                break;
            case R.id.ll_yiguoqi:
                setTextBold(mBinding.tvWeishiyong, false);
                setTextBold(mBinding.tvYiguoqi, true);
                setTextBold(mBinding.tvYishiyong, false);
                mBinding.viewWeishiyong.setVisibility(View.INVISIBLE);
                mBinding.viewYiguoqi.setVisibility(View.VISIBLE);
                mBinding.viewYishiyong.setVisibility(View.INVISIBLE);
                type = 3;
                mViewModel.type = 2;
                couponListAdapter = new CouponListAdapter(type, this);
                mBinding.swipeRefreshView.setAdapter(couponListAdapter);
                mHelper.start();
                break;
            case R.id.rl_get_more_coupons:
                // shouldClick filters repeated taps on this view; a rejected tap returns before
                // type changes, so no second request goes out.
                if (!ClickEvent.shouldClick(v)) {
                    return;
                }
                // Type 4 makes the sysListData observer show the reply in a popup instead of a
                // page.
                type = 4;
                mViewModel.getUseRule(type);
                break;
            case R.id.iv_finish:
                this.finish();
                break;
            case R.id.tv_bottom:
                // Shares type 3 with the ll_yiguoqi tab without switching adapters, so the reply
                // opens as a 使用说明 page.
                type = 3;
                mViewModel.getUseRule(type);
                break;
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_coupon;
    }


    /**
     * Sets fake bold on the existing paint instead of swapping the typeface, then requests a
     * redraw with postInvalidate. A null view is ignored, and anything thrown along the way is
     * swallowed.
     */
    public static void setTextBold(TextView tv, boolean bold) {
        if (tv != null) {
            try {
                Paint paint = tv.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(bold);
                }
                tv.postInvalidate();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
