// Stand-in for the maker's framework (com.handong.framework): fragment whose onLazyload runs when first visible.
package com.handong.framework.base;

import androidx.databinding.ViewDataBinding;

public abstract class LazyloadFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> {
    private boolean loaded;

    public abstract void onLazyload();

    @Override
    public void onResume() {
        super.onResume();
        lazyload();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            lazyload();
        }
    }

    private void lazyload() {
        if (!loaded && getUserVisibleHint() && !isHidden()) {
            loaded = true;
            onLazyload();
        }
    }
}
