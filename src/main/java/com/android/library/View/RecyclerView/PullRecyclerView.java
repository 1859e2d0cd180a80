/*
 * Pairs a SwipeRefreshLayout with a RecyclerView laid out as a vertical list, both from one
 * inflated layout. Pulling stays disabled until ListController passes itself through
 * setOnRefreshListener. From then on a pull, refresh() or startRefresh() asks that listener for
 * page 1, and ListController.setData turns the spinner off when the page arrives.
 */
package com.android.library.View.RecyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.res5.IdResources;
import app.res5.LayoutResources;

/**
 * A vertical list under a pull-to-refresh spinner. Pulling, refresh() and startRefresh() ask the
 * listener for the first page.
 */
public class PullRecyclerView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private OnRefreshListener listener;

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutResources.layout_pull_recycler_view, this, true);
        swipeRefreshLayout = findViewById(IdResources.swipeRefreshLayout);
        recyclerView = findViewById(IdResources.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Disabled so the user cannot pull while nothing is there to load a page and stop the
        // spinner.
        swipeRefreshLayout.setEnabled(false);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    /** Pulling is possible only while someone loads the pages. */
    void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        // A null listener turns pulling off again.
        swipeRefreshLayout.setEnabled(listener != null);
    }

    void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Loads the first page again. */
    public void refresh() {
        if (listener != null) {
            // With no listener this does nothing; through ListController it resets the page to 1
            // before loading.
            listener.onRefresh(true);
        }
    }

    /** Loads the first page again, with the spinner showing until it has come. */
    public void startRefresh() {
        // The spinner is turned on only when a listener exists, since otherwise no setData would
        // turn it off.
        setRefreshing(listener != null);
        refresh();
    }

    @Override
    public void onRefresh() {
        // This is the user's pull, and SwipeRefreshLayout has already shown the spinner.
        refresh();
    }
}
