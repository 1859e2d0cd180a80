/*
 * Supplies the stock layout and the child view ids that LoadMoreView shows or hides for its
 * loading, failed and end states.
 */
package app.ui.loadmore;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class DefaultLoadMoreView extends LoadMoreView {
    @Override
    public int getRootViewId() {
        return LayoutIds.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadFailViewId() {
        return ViewIds.load_more_load_fail_view;
    }

    @Override
    protected int getLoadingViewId() {
        return ViewIds.load_more_loading_view;
    }

    /**
     * If this id were 0, isLoadEndHidden would report true and setEndVisible would skip the end
     * view.
     */
    @Override
    protected int getLoadEndViewId() {
        return ViewIds.load_more_load_end_view;
    }
}
