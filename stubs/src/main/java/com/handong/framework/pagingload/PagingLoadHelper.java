// Stand-in for the maker's framework (com.handong.framework): drives refresh and load-more of a PagingRecyclerView.
package com.handong.framework.pagingload;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

public class PagingLoadHelper {
    private static final int PAGE_SIZE = 10;

    private final PagingRecyclerView pagingView;
    private final IRequest request;
    private int currentPage = 1;
    private boolean loading;
    private boolean hasMoreEnable = true;

    public PagingLoadHelper(PagingRecyclerView pagingView, IRequest request) {
        this.pagingView = pagingView;
        this.request = request;
        pagingView.setOnRefreshListener(this::start);
        pagingView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                if (!loading && hasMoreEnable && pagingView.canLoadMore()
                        && adapter != null && adapter.getItemCount() > 0 && !rv.canScrollVertically(1)) {
                    load(currentPage + 1);
                }
            }
        });
    }

    public void setHasMoreEnable(boolean enable) {
        hasMoreEnable = enable;
    }

    public void start() {
        load(1);
    }

    private void load(int page) {
        currentPage = page;
        loading = true;
        request.onRequest(page, PAGE_SIZE);
    }

    @SuppressWarnings("unchecked")
    public void onComplete(List list) {
        loading = false;
        pagingView.setRefreshing(false);
        pagingView.setHasMore(list != null && list.size() >= PAGE_SIZE);
        RecyclerView.Adapter adapter = pagingView.getRecyclerView().getAdapter();
        if (list == null || !(adapter instanceof BaseQuickAdapter)) {
            return;
        }
        if (currentPage == 1) {
            ((BaseQuickAdapter) adapter).setNewData(list);
        } else {
            ((BaseQuickAdapter) adapter).addData((Collection) list);
        }
    }
}
