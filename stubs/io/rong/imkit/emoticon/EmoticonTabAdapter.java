// Stand-in for RongCloud IMKit's io.rong.imkit.emoticon.EmoticonTabAdapter.
package io.rong.imkit.emoticon;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The emoticon panel: shows the first of the tabs handed in, once bound into a container. */
public class EmoticonTabAdapter {
    private final List<IEmoticonTab> tabs = new ArrayList<>();
    private View page;

    /** Adds a module's tabs (tag: the module). */
    public void initTabs(List<IEmoticonTab> tabs, String tag) {
        this.tabs.addAll(tabs);
    }

    public boolean isInitialized() {
        return page != null;
    }

    public void bindView(ViewGroup container) {
        if (tabs.isEmpty()) {
            return;
        }
        page = tabs.get(0).obtainTabPager(container.getContext());
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getVisibility() {
        return page == null ? View.GONE : page.getVisibility();
    }

    public void setVisibility(int visibility) {
        if (page != null) {
            page.setVisibility(visibility);
        }
    }
}
