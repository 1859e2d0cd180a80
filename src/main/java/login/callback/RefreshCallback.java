/*
 * Single no-argument callback that asks the receiver to refresh.
 */
package login.callback;

public interface RefreshCallback {
    void onRefresh();
}
