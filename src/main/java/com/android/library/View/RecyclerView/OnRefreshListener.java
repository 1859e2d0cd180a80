package com.android.library.View.RecyclerView;

/**
 * Asked for a page of a pull list: true for the first page (a refresh), false for the next page.
 */
public interface OnRefreshListener {
    void onRefresh(boolean isRefresh);
}
