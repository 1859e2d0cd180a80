/*
 * Single no-argument callback fired when a login check completes.
 */
package login.callback;

public interface LoginCallback {

    /**登录校验回调*/
    void onLoginChecked();

}
