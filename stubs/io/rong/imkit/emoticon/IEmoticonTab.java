// Stand-in for RongCloud IMKit's io.rong.imkit.emoticon.IEmoticonTab.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.view.View;

/** One tab of the emoticon panel. */
public interface IEmoticonTab {
    /** The tab's page: the emoticons to pick from. */
    View obtainTabPager(Context context);
}
