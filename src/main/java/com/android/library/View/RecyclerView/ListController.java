package com.android.library.View.RecyclerView;

import com.android.library.bean.Paginator;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Joins a PullRecyclerView, its adapter and the one who loads the pages: a pull or refresh asks
 * for page 1, reaching the end of the list asks for the next page, and setData shows the page that
 * came. Without a listener the list only shows what setData gives it.
 */
public class ListController<T, A extends BaseQuickAdapter<T, ?>> implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private final PullRecyclerView recyclerView;
    private final A adapter;
    private final OnRefreshListener listener;
    private int page = 1;

    public ListController(PullRecyclerView recyclerView, A adapter, OnRefreshListener listener) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.listener = listener;
        adapter.bindToRecyclerView(recyclerView.getRecyclerView());
        if (listener != null) {
            recyclerView.setOnRefreshListener(this);
            adapter.setOnLoadMoreListener(this, recyclerView.getRecyclerView());
        }
    }

    /** The page asked for last; pages count from 1. */
    public int getPage() {
        return page;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        page = 1;
        listener.onRefresh(true);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        listener.onRefresh(false);
    }

    /**
     * Shows a page: the first replaces the list, later ones are added to it. Null data is a failed
     * load. Without a paginator, or on its last page, no further page is asked for.
     */
    public void setData(List<T> data, Paginator paginator) {
        recyclerView.setRefreshing(false);
        if (page == 1) {
            adapter.setNewData(data);
        } else if (data == null) {
            page--;
            adapter.loadMoreFail();
            return;
        } else {
            adapter.addData(data);
        }
        if (paginator == null || paginator.getPage() >= paginator.getPages()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
