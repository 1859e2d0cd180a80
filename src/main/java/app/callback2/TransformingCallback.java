/*
 * Base for callbacks whose channel result must be converted before it reaches a RoomCallback. On
 * success, TransformPoster calls transform and then posts SuccessPoster. Errors are logged and
 * posted directly through ErrorPoster. Success does not check the listener first, so transform
 * still runs when the listener is null, and SuccessPoster then drops the value.
 */
package app.callback2;

import app.channel.api.ChannelCallback;
import app.channel.command.ErrorCode;
import app.chatroom.AppExecutors;
import app.chatroom.RoomCallback;

import com.android.library.util.common.Logger;

public abstract class TransformingCallback<Result, RequestResult> implements ChannelCallback<RequestResult> {

    RoomCallback<Result> listener;
    AppExecutors handler;

    public TransformingCallback(RoomCallback<Result> listener) {
        this.listener = listener;
        this.handler = AppExecutors.getInstance();
    }

    @Override
    public void onSuccess(RequestResult any) {
        // transform off the main thread, then deliver on the main thread
        handler.execute(new TransformPoster(this, any));
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        Logger.e("IMError", "errorCode:" + statusCode + " message:" + ErrorCode.fromCode(statusCode).getMessage());
        if (listener == null) {
            return;
        }
        handler.postToMain(new ErrorPoster(this, statusCode, errorMsg));
    }

    /**
     * Converts the raw channel result into the listener's type; called from TransformPoster.run on
     * the executor used by handler.execute.
     */
    public abstract Result transform(RequestResult object);
}
