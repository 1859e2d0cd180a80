/*
 * Defines a list that exposes its items, its page count and its load-more state.
 */
package app.ui.list;

import java.util.List;

public interface PagedList<T> {
    List<T> getItems();

    int getPageCount();

    boolean hasMore();

    void setLoadMoreEnabled(boolean enabled);
}
