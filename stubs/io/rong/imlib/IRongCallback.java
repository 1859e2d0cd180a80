// Stand-in for RongCloud IMLib's io.rong.imlib.IRongCallback.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    /** onAttached once the message is stored, then onSuccess or onError. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
