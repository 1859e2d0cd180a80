/*
 * Callback that receives a success data string or a failure message.
 */
package app.net.request;

import app.net.callback.UserInfoCallback;

public interface ResponseCallback extends UserInfoCallback {

    void onSuccess(String data);

    void onFailure(String errMsg);
}
