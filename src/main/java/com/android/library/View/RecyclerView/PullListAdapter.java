package com.android.library.View.RecyclerView;

import com.android.library.bean.Paginator;

import java.util.List;

/**
 * The pull list of a BaseListFragment: a ListController over its QuickAdapter.
 */
public class PullListAdapter<T> extends ListController<T, QuickAdapter<T>> {

    public PullListAdapter(PullRecyclerView recyclerView, QuickAdapter<T> adapter, OnRefreshListener listener) {
        super(recyclerView, adapter, listener);
    }

    public void setPageData(List<T> data, Paginator paginator) {
        setData(data, paginator);
    }
}
