/*
 * Paged list of collected cases shown with HomepageAdapter. PagingLoadHelper drives loading from
 * MyCollectViewModel. Each page arrives through liveData, gets exampletop set to 2 on every item,
 * and then goes to the helper. Tapping an item checks the account: logged-out users go to
 * LoginActivity. Logged-in users flagged by isoutofdate get a full-screen notice with
 * HomePageFragment.tishi, and all others open CaseDetailActivity for the tapped item's exampleid.
 */
package com.melvotia.app.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.adapter.HomepageAdapter;
import com.melvotia.app.databinding.ActivityMyCollectBinding;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.fragment.HomePageFragment;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.homepage.viewmodel.MyCollectViewModel;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.utils.ImageGetterUtils;
import com.melvotia.app.widget.CommonPopupWindow;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.pagingload.PagingLoadHelper;

public class MyCollectActivity extends BaseActivity<ActivityMyCollectBinding, MyCollectViewModel> {

    private CommonPopupWindow popupUseRules;
    private PagingLoadHelper mHelper;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The adapter is installed on swipeRefreshView before the helper is built and start() is
        // called.
        setUpRecyclerView();
        mHelper = new PagingLoadHelper(mBinding.swipeRefreshView, mViewModel);
        mViewModel.liveData.observe(this, data -> {
            for (MainListBean.DataBean datum : data.getData()) {
                // Each item's exampletop is overwritten with 2 before the page reaches the helper,
                // so whatever value arrived with it is not used on this screen.
                datum.setExampletop(2);
            }
            mHelper.onComplete(data.getData());
        });
        mHelper.start();
    }

    private void setUpRecyclerView() {
        HomepageAdapter homepageAdapter = new HomepageAdapter();
        mBinding.swipeRefreshView.setAdapter(homepageAdapter);
        homepageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Login is checked first, so a logged-out user always goes to LoginActivity, whatever
            // isoutofdate would report.
            if (AccountHelper.isLogin()) {
                if (AccountHelper.isoutofdate()) {
                    showUsesWindow();
                } else {
                    // position indexes the adapter's current data, so the id comes from the item
                    // as it was when tapped.
                    CaseDetailActivity.start(this, homepageAdapter.getData().get(position).getExampleid());
                }
            } else {
                startActivity(new Intent(getBaseContext(), LoginActivity.class));
            }
        });
    }

    private void showUsesWindow() {
        // A new popup is built on every out-of-date tap and replaces the field; the close row
        // dismisses whichever window the field holds at that moment.
        popupUseRules = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_coupon_rules)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView titles = view.findViewById(R.id.title);
                        titles.setText("提示");
                        LinearLayout ll_close = view.findViewById(R.id.ll_close);
                        TextView tv_content = view.findViewById(R.id.tv_content);
                        tv_content.setGravity(Gravity.CENTER);
                        // The notice is centered and made scrollable so long text stays readable
                        // inside the full-screen popup.
                        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
                        // tishi is parsed as HTML, with MyImageGetter loading any img tags into
                        // tv_content.
                        tv_content.setText(Html.fromHtml(HomePageFragment.tishi, new ImageGetterUtils.MyImageGetter(MyCollectActivity.this, tv_content), null));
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
        // A freshly inflated fragment_home_page layout serves as the parent; Gravity.CENTER with
        // zero offsets centers the popup.
        View view = View.inflate(getBaseContext(), R.layout.fragment_home_page, null);
        popupUseRules.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_collect;
    }

}
