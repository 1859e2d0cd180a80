/*
 * Receives the client's typing-status callbacks and, for the conversation on screen, posts a title
 * code to the activity's mHandler: 1 for text typing, 2 for voice, 0 when nobody is typing. The
 * activity installs it in parseIntent and clears it in onDestroy.
 */
package com.misavan.lib_im.chat.conversition;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Collection;
import java.util.Iterator;

class TypingStatusDispatcher implements RongIMClient.TypingStatusListener {
    final ConversationActivity activity;

    TypingStatusDispatcher(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatuses) {
        //当输入状态的会话类型和targetID与当前会话一致时，才需要显示
        if (type.equals(activity.conversationType) && targetId.equals(activity.targetId)) {
            // Only the first status in iteration order sets the title, so several people typing
            // show just one state.
            int count = typingStatuses.size();
            if (count > 0) {
                Iterator iterator = typingStatuses.iterator();
                TypingStatus status = (TypingStatus) iterator.next();
                String objectName = status.getTypingContentType();
                // Each tag's value is read from the message class's MessageTag annotation and
                // compared with the status content type. A type that matches neither sends no
                // message, so the title stays as it was.
                MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);

                //匹配对方正在输入的是文本消息还是语音消息
                if (objectName.equals(textTag.value())) {
                    //显示“对方正在输入”
                    activity.mHandler.sendEmptyMessage(1);
                } else if (objectName.equals(voiceTag.value())) {
                    //显示“对方正在讲话”
                    activity.mHandler.sendEmptyMessage(2);
                }
            } else {
                //当前会话没有用户正在输入，标题栏仍显示原来标题
                activity.mHandler.sendEmptyMessage(0);
            }
        }
    }
}
