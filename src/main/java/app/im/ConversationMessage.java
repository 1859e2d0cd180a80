/*
 * Adapts a conversation to a MimMessage whose content text is not stored: every getContentText
 * call asks ImManager to build the summary from the held conversation.
 */
package app.im;

import android.text.Spannable;

import com.misavan.android.lib.mim.model.message.MimMessage;

import io.rong.imlib.model.Conversation;

class ConversationMessage extends MimMessage {

    final ImManager outer;

    final Conversation conversation;

    ConversationMessage(ImManager outer, Conversation conversation) {
        this.outer = outer;
        this.conversation = conversation;
    }

    @Override
    public Spannable getContentText() {
        return outer.buildLatestMessageSummary(conversation);
    }

}
