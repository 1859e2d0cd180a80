/*
 * Base activity view that can be asked to refresh its session.
 */
package login.view.base;

public interface SessionView extends BaseActivityView {
    void refreshSession();
}
