// Stand-in for RongCloud IMKit's io.rong.imkit.manager.IUnReadMessageObserver.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    /** The unread messages of the observed conversation types, on every change. */
    void onCountChanged(int count);
}
