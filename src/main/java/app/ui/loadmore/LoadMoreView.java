/*
 * Keeps a numeric load-more state and applies it to a row through BaseViewHolder, showing the one
 * child view that matches the state and hiding the others. Subclasses supply the layout and the
 * three child ids. setState only stores the value, so updateView must run afterwards for the
 * change to appear.
 */
package app.ui.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    private boolean loadEndHidden = false;
    // 1 = default, 2 = loading, 3 = failed, 4 = end
    private int state = 1;

    /**
     * BaseViewHolder.setGone makes the view visible when passed true and GONE when passed false,
     * so a visibility of true means shown.
     */
    private void setFailVisible(BaseViewHolder baseViewHolder, boolean visibility) {
        baseViewHolder.setGone(getLoadFailViewId(), visibility);
    }

    private void setLoadingVisible(BaseViewHolder baseViewHolder, boolean visibility) {
        baseViewHolder.setGone(getLoadingViewId(), visibility);
    }

    protected abstract int getLoadEndViewId();

    protected abstract int getLoadFailViewId();

    public abstract int getRootViewId();

    protected abstract int getLoadingViewId();

    /**
     * Accepts any int without checking it; a value outside 1 to 4 makes updateView return without
     * changing any view.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public final boolean isLoadEndHidden() {
        // Reports hidden when the subclass has no end view (id 0) or when setLoadEndHidden(true)
        // was called.
        return getLoadEndViewId() == 0 || this.loadEndHidden;
    }

    public void updateView(BaseViewHolder baseViewHolder) {
        switch (this.state) {
            case 1:
                setLoadingVisible(baseViewHolder, false);
                setFailVisible(baseViewHolder, false);
                setEndVisible(baseViewHolder, false);
                return;
            case 2:
                setLoadingVisible(baseViewHolder, true);
                setFailVisible(baseViewHolder, false);
                setEndVisible(baseViewHolder, false);
                return;
            // After setState(3), only the fail view is shown; the loading and end views are set to
            // GONE.
            case 3:
                setLoadingVisible(baseViewHolder, false);
                setFailVisible(baseViewHolder, true);
                setEndVisible(baseViewHolder, false);
                return;
            case 4:
                setLoadingVisible(baseViewHolder, false);
                setFailVisible(baseViewHolder, false);
                setEndVisible(baseViewHolder, true);
                return;
            default:
                return;
        }
    }

    private void setEndVisible(BaseViewHolder baseViewHolder, boolean visibility) {
        int loadEndId = getLoadEndViewId();
        // An id of 0 means the subclass has no end view, so the call is skipped rather than
        // looking up view 0.
        if (loadEndId != 0) {
            baseViewHolder.setGone(loadEndId, visibility);
        }
    }

    public final void setLoadEndHidden(boolean hide) {
        this.loadEndHidden = hide;
    }
}
