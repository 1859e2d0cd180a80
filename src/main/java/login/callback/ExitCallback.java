/*
 * Single callback that tells the receiver the app should exit.
 */
package login.callback;

public interface ExitCallback {

    /**退出应用*/
    void onExit();

}
