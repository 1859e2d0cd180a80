/*
 * Adds a checked phone number notice to the user info callbacks.
 */
package login.callback;

import app.net.callback.UserInfoCallback;

public interface CellCallback extends UserInfoCallback {

    /**手机号校验回调*/
    void onCellChecked(String cell);

}
