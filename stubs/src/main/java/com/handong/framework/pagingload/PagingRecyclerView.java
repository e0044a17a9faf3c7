// Stand-in for the maker's framework (com.handong.framework): pull-to-refresh view holding a RecyclerView.
package com.handong.framework.pagingload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class PagingRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private boolean pullupEnable = true;
    private boolean hasMore = true;

    public PagingRecyclerView(Context context) {
        this(context, null);
    }

    public PagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setPullupEnable(boolean enable) {
        pullupEnable = enable;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    // There is no load-more footer view here, so there is nothing to show or hide.
    public void setLoadMoreViewGone(boolean gone) {
    }

    boolean canLoadMore() {
        return pullupEnable && hasMore;
    }
}
