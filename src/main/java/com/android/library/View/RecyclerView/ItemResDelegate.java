package com.android.library.View.RecyclerView;

/**
 * Picks the row layout of each item, for lists whose rows differ.
 */
public abstract class ItemResDelegate<T> {
    protected abstract int getItemResId(T item);
}
