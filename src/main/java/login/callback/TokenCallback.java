/*
 * Adds a checked token notice to the user info callbacks.
 */
package login.callback;

import app.net.callback.UserInfoCallback;

public interface TokenCallback extends UserInfoCallback {

    void onTokenChecked(String token);

}
