// Stand-in for RongCloud IMKit's io.rong.imkit.RongMessageItemLongClickActionManager. The stand-in
// conversation screen has no long-press menu, so there are no actions to set up.
package io.rong.imkit;

public class RongMessageItemLongClickActionManager {
    private static final RongMessageItemLongClickActionManager instance = new RongMessageItemLongClickActionManager();

    public static RongMessageItemLongClickActionManager getInstance() {
        return instance;
    }

    public void init() {
    }
}
