/*
 * Lists the cases the user has read, paged by PagingLoadHelper over the view model, and opens a
 * case's detail when its row is tapped.
 */
package com.melvotia.app.ui.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.adapter.HomepageAdapter;
import com.melvotia.app.databinding.ActivityReadingHistoryBinding;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.mine.viewmodel.MyHistoryModel;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.pagingload.PagingLoadHelper;

/**
 * description ：阅读历史
 */
public class ReadingHistoryActivity extends BaseActivity<ActivityReadingHistoryBinding, MyHistoryModel> {
    private PagingLoadHelper mHelper;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setUpRecyclerView();
        mHelper = new PagingLoadHelper(mBinding.swipeRefreshView,mViewModel);
        mViewModel.liveData.observe(this, bean -> {
            for (MainListBean.DataBean dataBean : bean.getData()) {
                // Every returned item has exampletop set to 2 before display, whatever value the
                // response carried.
                dataBean.setExampletop(2);
            }
            mHelper.onComplete(bean.getData());
        });
        // Loading starts once at setup, after the observer is in place to receive the first page.
        mHelper.start();
    }

    private void setUpRecyclerView() {
        HomepageAdapter adapter = new HomepageAdapter();
        // Lets the adapter's header and empty view show at the same time.
        adapter.setHeaderAndEmpty(true);
        mBinding.swipeRefreshView.setAdapter(adapter);
        // The listener reads the row from the adapter's data by position to get the case id.
        adapter.setOnItemClickListener((adapter1, view, position) -> CaseDetailActivity.start(this,adapter.getData().get(position).getExampleid()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_reading_history;
    }
}
