/*
 * Lists the user's questions in a swipe-refresh list paged by PagingLoadHelper, reloading each
 * time the screen resumes. Tapping a row opens the question detail with its id and question type.
 */
package com.melvotia.app.ui.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.adapter.MyQuesstionAdapter;
import com.melvotia.app.databinding.ActivityMyQuestionBinding;
import com.melvotia.app.ui.homepage.activity.AskForDetailActivity;
import com.melvotia.app.ui.mine.viewmodel.MyQuestionViewModel;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.pagingload.PagingLoadHelper;

/**
 * description ：我的提问
 */
public class MyQuestionActivity extends BaseActivity<ActivityMyQuestionBinding, MyQuestionViewModel> {
    private PagingLoadHelper mHelper;
    private MyQuesstionAdapter adapter;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setUpRecyclerView();
        // Created after setUpRecyclerView so the adapter is already on the view the helper drives.
        mHelper = new PagingLoadHelper(mBinding.swipeRefreshView,mViewModel);
        mViewModel.liveData.observe(this, bean -> {
            mHelper.onComplete(bean.getData());
            // More loading is turned off after every page, so only the first page is ever shown.
            mBinding.swipeRefreshView.setHasMore(false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here rather than in initView reloads the list each time the user comes back,
        // for example from a question's detail.
        mHelper.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The rows' countdowns would otherwise keep running, and holding the rows, after the
        // screen closes.
        adapter.cancelAllTimers();
    }

    private void setUpRecyclerView() {
        adapter = new MyQuesstionAdapter(this);
        mBinding.swipeRefreshView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // getData().get(position) and getItem(position) read the same row, giving the type and
            // the id.
            int questionType = adapter.getData().get(position).getQuestiontype();
            AskForDetailActivity.start(this,adapter.getItem(position).getQuestionid(),questionType);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_question;
    }
}
