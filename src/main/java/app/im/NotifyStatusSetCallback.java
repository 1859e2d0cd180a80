/*
 * Finishes a change of a conversation's notification status. On success it first writes the
 * returned status into the RongContext cache, keyed by the target id and the type converted by
 * ImManager. It then tells the caller whether the conversation is now do-not-disturb. On failure
 * it passes on the IM error code's value and message. The caller callback may be null, in which
 * case only the cache update happens.
 */
package app.im;

import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;

import app.callback.RequestCallback;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ConversationKey;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class NotifyStatusSetCallback extends RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> {

    final ImManager outer;

    final String targetId;

    final MimSessionTypeEnum type;

    final RequestCallback callback;

    NotifyStatusSetCallback(ImManager outer, String targetId, MimSessionTypeEnum type, RequestCallback callback) {
        this.outer = outer;
        this.targetId = targetId;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Conversation.ConversationNotificationStatus status) {
        RongContext.getInstance().setConversationNotifyStatusToCache(ConversationKey.obtain(targetId, ImManager.toConversationType(type)), status);

        if(callback != null)
            callback.onSuccess(status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if(callback != null)
            callback.onError(errorCode.getValue(), errorCode.getMessage());
    }

}
