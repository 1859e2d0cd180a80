/*
 * Passes channel results to a RoomCallback unchanged: each success or error is wrapped in a poster
 * Runnable and handed to AppExecutors.postToMain, so the listener is called from that queue rather
 * than from the caller's thread. With a null listener, both paths post nothing.
 */
package app.callback2;

import app.channel.api.ChannelCallback;
import app.channel.command.ErrorCode;
import app.chatroom.AppExecutors;
import app.chatroom.RoomCallback;

import com.android.library.util.common.Logger;

public class DirectCallback<RequestResult> implements ChannelCallback<RequestResult> {

    RoomCallback<RequestResult> listener;
    private AppExecutors handler;

    public DirectCallback(RoomCallback<RequestResult> listener) {
        this.listener = listener;
        this.handler = AppExecutors.getInstance();
    }

    @Override
    public void onSuccess(RequestResult any) {
        if (listener == null) {
            return;
        }
        handler.postToMain(new DirectSuccessPoster(this, any));
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        // Logging comes before the null-listener check, so errors are recorded even when nobody
        // listens.
        Logger.e("IMError", "errorCode:" + statusCode + " message:" + ErrorCode.fromCode(statusCode).getMessage());
        if (listener == null) {
            return;
        }
        handler.postToMain(new DirectErrorPoster(this, statusCode, errorMsg));
    }
}
