package com.android.library.View.RecyclerView;

/**
 * What a QuickAdapter is built from: the layout of its rows.
 */
public class AdapterConfig {
    final int itemLayoutId;

    public AdapterConfig(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }
}
