/*
 * Result callback for a conversation's notification status query. On success every status except
 * do-not-disturb is folded into NOTIFY, and errors are ignored.
 */
package app.im;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class NotifyStatusCallback extends RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> {

    final ImManager outer;

    NotifyStatusCallback(ImManager outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
        if (conversationNotificationStatus != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
            conversationNotificationStatus = Conversation.ConversationNotificationStatus.NOTIFY;
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

}
