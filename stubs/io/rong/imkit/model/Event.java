// Stand-in for RongCloud IMKit's io.rong.imkit.model.Event (the events RongIM posts on io.rong.eventbus).
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class Event {

    /** A message of a conversation (chat rooms aside) arrived. */
    public static class OnReceiveMessageEvent {
        private final Message message;

        public OnReceiveMessageEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    /** Sending a message failed. */
    public static class OnMessageSendErrorEvent {
    }

    /** A conversation's draft changed (nothing keeps drafts here, so it is never posted). */
    public static class DraftEvent {
    }

    public static class ConversationRemoveEvent {
        private final String targetId;

        public ConversationRemoveEvent(String targetId) {
            this.targetId = targetId;
        }

        public String getTargetId() {
            return targetId;
        }
    }

    /** A conversation was pinned or unpinned. */
    public static class ConversationTopEvent {
    }

    /** A conversation's notification status changed. */
    public static class ConversationNotificationEvent {
    }
}
