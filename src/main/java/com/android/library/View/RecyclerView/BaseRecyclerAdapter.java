package com.android.library.View.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.res5.IdResources;
import app.res5.LayoutResources;

/**
 * A list adapter whose rows are bound in onBindViewHolder(holder, item); the row layout is fixed,
 * or chosen per item by an ItemResDelegate.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private ItemResDelegate<T> delegate;

    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRecyclerAdapter(ItemResDelegate<T> delegate) {
        super(0);
        this.delegate = delegate;
    }

    protected abstract void onBindViewHolder(BaseViewHolder helper, T item);

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        onBindViewHolder(helper, item);
    }

    /** With a delegate, the view type of a row is the layout of its item. */
    @Override
    protected int getDefItemViewType(int position) {
        return delegate == null ? super.getDefItemViewType(position) : delegate.getItemResId(getItem(position));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return delegate == null ? super.onCreateDefViewHolder(parent, viewType) : createBaseViewHolder(parent, viewType);
    }

    /** Shows the text under the picture while the list is empty. */
    public void setEmptyView(String text, int drawableRes, RecyclerView recyclerView) {
        View emptyView = LayoutInflater.from(recyclerView.getContext())
                .inflate(LayoutResources.base_widget_empty_layout, recyclerView, false);
        TextView tip = emptyView.findViewById(IdResources.emptyTipTv);
        tip.setText(text);
        tip.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        setEmptyView(emptyView);
    }
}
