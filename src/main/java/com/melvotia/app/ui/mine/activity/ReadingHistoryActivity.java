package com.melvotia.app.ui.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.adapter.HomepageAdapter;
import com.melvotia.app.databinding.ActivityReadingHistoryBinding;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.fragment.HomePageFragment;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.mine.viewmodel.MyHistoryModel;
import com.melvotia.app.utils.ImageGetterUtils;
import com.melvotia.app.widget.CommonPopupWindow;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.pagingload.PagingLoadHelper;

/**
 * description ：阅读历史
 */
public class ReadingHistoryActivity extends BaseActivity<ActivityReadingHistoryBinding, MyHistoryModel> {
    private PagingLoadHelper mHelper;
    private CommonPopupWindow popupUseRules;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setUpRecyclerView();
        mHelper = new PagingLoadHelper(mBinding.swipeRefreshView,mViewModel);
        mViewModel.liveData.observe(this, bean -> {
            // Every history item gets exampletop set to 2 before display, whatever the server
            // sent.
            for (MainListBean.DataBean dataBean : bean.getData()) {
                dataBean.setExampletop(2);
            }
            mHelper.onComplete(bean.getData());
        });
        mHelper.start();
    }

    private void setUpRecyclerView() {
        HomepageAdapter adapter = new HomepageAdapter();
        // Header and empty view are shown together when the history list is empty.
        adapter.setHeaderAndEmpty(true);
        mBinding.swipeRefreshView.setAdapter(adapter);
        // Items open the case detail screen by exampleid; an out-of-date account gets the notice
        // popup instead, as in MyCollectActivity.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AccountHelper.isoutofdate()) {
                showUsesWindow();
            } else {
                CaseDetailActivity.start(this, adapter.getData().get(position).getExampleid());
            }
        });
    }

    private void showUsesWindow() {
        popupUseRules = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_coupon_rules)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view, layoutResId) -> {
                    ((TextView) view.findViewById(R.id.title)).setText("提示");
                    TextView content = view.findViewById(R.id.tv_content);
                    content.setGravity(Gravity.CENTER);
                    content.setText(Html.fromHtml(HomePageFragment.tishi, new ImageGetterUtils.MyImageGetter(this, content), null));
                    view.findViewById(R.id.ll_close).setOnClickListener(v -> popupUseRules.dismiss());
                })
                .setOutsideTouchable(false)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        popupUseRules.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reading_history;
    }
}
