/*
 * Hosts the three tab fragments in one container and switches between them by showing and hiding,
 * so a fragment that has been added stays alive while hidden. initView builds the fragments, or
 * takes back the ones restored after recreation, adds the tabs and picks the starting tab. Every
 * switch goes through showTab, which adds a fragment the first time it is chosen. onActivityResult
 * hands results of requests started on the activity to the added fragments.
 */
package com.melvotia.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.melvotia.app.R;
import com.melvotia.app.databinding.ActivityMainBinding;
import com.melvotia.app.ui.homepage.fragment.HomePageFragment;
import com.melvotia.app.ui.mine.fragment.MineFragment;
import com.melvotia.app.ui.question.fragment.QuestionFragment;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;

/**
 * The three tabs. A "from" extra (a coupon id from CouponActivity) opens the question tab with that
 * coupon.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * The titles also serve as fragment tags, so they must stay distinct.
     */
    private static final String[] TITLES = {"首页", "提问", "我的"};
    /**
     * Index i is tab position i and TITLES[i].
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        for (int i = 0; i < TITLES.length; i++) {
            // After a recreation the fragment manager has restored the tabs' fragments.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TITLES[i]);
            // A restored fragment is reused so the manager does not hold two copies; otherwise the
            // index picks the new fragment.
            fragments[i] = restored != null ? restored
                    : i == 0 ? HomePageFragment.newInstance()
                    : i == 1 ? QuestionFragment.newInstance()
                    : MineFragment.newInstance();
            mBinding.tlMain.addTab(mBinding.tlMain.newTab().setText(TITLES[i]));
        }
        // The first tab added is selected automatically before this listener exists, so that
        // selection fires no callback.
        mBinding.tlMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        String from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)) {
            // Tab 0 is already selected, so selecting it again would not reach onTabSelected, and
            // it is shown directly.
            showTab(0);
        } else {
            ((QuestionFragment) fragments[1]).setyouhuiid(Integer.parseInt(from));
            // Selecting tab 1 fires onTabSelected, which calls showTab(1). The coupon id is set on
            // the fragment before that, while the fragment is not yet added.
            mBinding.tlMain.getTabAt(1).select();
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Only the chosen fragment is added or shown; the other added fragments are hidden and
            // never removed.
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    // The tag is the title, so findFragmentByTag in initView finds the fragment
                    // after recreation.
                    transaction.add(R.id.fl_content, fragments[i], TITLES[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // Commits synchronously, so isAdded is already true on the next switch, and it does not
        // throw after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Results of requests the fragments started on this activity (the picture picker) go to every
     * fragment; those a fragment started itself reach it through super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FragmentActivity puts a fragment's index in the upper 16 bits of requests that fragments
        // start, so a zero there means the activity started the request. For example, request 100
        // gives 100 >> 16 = 0, and the result goes to every added fragment.
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
