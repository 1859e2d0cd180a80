// Stand-in for RongCloud IMKit's io.rong.imkit.model.ConversationKey.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

/** A conversation's type and target, usable as a map key. */
public class ConversationKey {
    private final String key;

    private ConversationKey(String key) {
        this.key = key;
    }

    public static ConversationKey obtain(String targetId, Conversation.ConversationType type) {
        return new ConversationKey(type.getName() + ":" + targetId);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConversationKey && ((ConversationKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
