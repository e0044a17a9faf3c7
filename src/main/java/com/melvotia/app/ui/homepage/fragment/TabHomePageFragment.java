/*
 * Fragment for a home-page tab, created through a static factory, that binds its layout to a
 * generic base view model and overrides the base class's view-setup and lazy-load callbacks.
 */
package com.melvotia.app.ui.homepage.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvotia.app.R;
import com.melvotia.app.databinding.ItemTabHomePageFragmentBinding;
import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.LazyloadFragment;

public class TabHomePageFragment extends LazyloadFragment<ItemTabHomePageFragmentBinding, BaseViewModel> {


    public static TabHomePageFragment newInstance() {
        TabHomePageFragment fragment = new TabHomePageFragment();
        // Attaching an empty Bundle makes getArguments() return non-null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tab_home_page_fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onLazyload() {

    }
}
