package app.ui.loadmore;

import app.ui.res.LoadMoreIds;
import app.ui.res.QuickViewIds;

/**
 * Footer bound to the bundled load-more layout and its loading, failure and end child ids.
 */
public final class DefaultLoadMoreView extends LoadMoreView {
    @Override
    public int getRootViewId() {
        return QuickViewIds.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadFailViewId() {
        return LoadMoreIds.load_more_load_fail_view;
    }

    @Override
    protected int getLoadingViewId() {
        return LoadMoreIds.load_more_loading_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return LoadMoreIds.load_more_load_end_view;
    }
}
