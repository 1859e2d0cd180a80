package com.android.library.View.RecyclerView;

/**
 * A list adapter built from an AdapterConfig.
 */
public abstract class QuickAdapter<T> extends BaseRecyclerAdapter<T> {

    public QuickAdapter(AdapterConfig config) {
        super(config.itemLayoutId);
    }
}
