package com.android.library.View.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.library.View.RecyclerView.AdapterConfig;
import com.android.library.View.RecyclerView.OnRefreshListener;
import com.android.library.View.RecyclerView.PullListAdapter;
import com.android.library.View.RecyclerView.PullRecyclerView;
import com.android.library.View.RecyclerView.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A screen holding one paged pull list: subclasses give the row layout, bind each row in
 * convertItem and load the page currentPage() in onRefresh.
 */
public abstract class BaseListFragment<T> extends BaseFragment implements View.OnClickListener, OnRefreshListener {

    protected QuickAdapter<T> mAdapter;
    protected PullRecyclerView recyclerView;
    protected PullListAdapter<T> mBaseAdapter;

    protected abstract int getItemLayoutId();

    protected abstract void convertItem(BaseViewHolder helper, T item);

    /** By default each row is bound by convertItem. */
    protected QuickAdapter<T> createAdapter() {
        return new QuickAdapter<T>(adapterConfig()) {
            @Override
            protected void onBindViewHolder(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }
        };
    }

    protected AdapterConfig adapterConfig() {
        return new AdapterConfig(getItemLayoutId());
    }

    /** No divider unless a subclass gives one. */
    protected RecyclerView.ItemDecoration createItemDecorator() {
        return null;
    }

    protected void initData() {
    }

    /** The page to load: 1 on a refresh, one more for each further page asked for. */
    protected int currentPage() {
        return mBaseAdapter == null ? 1 : mBaseAdapter.getPage();
    }
}
