/*
 * Receives a boolean result from the IM client and drops it: both the success and the error
 * handler have empty bodies.
 */
package app.im;

import io.rong.imlib.RongIMClient;

class BooleanCallback extends RongIMClient.ResultCallback<Boolean> {

    final ImManager outer;

    BooleanCallback(ImManager outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {

    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }

}
