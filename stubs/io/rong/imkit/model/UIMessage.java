// Stand-in for RongCloud IMKit's io.rong.imkit.model.UIMessage.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/** A message as a conversation screen shows it. */
public class UIMessage extends Message {

    public static UIMessage obtain(Message message) {
        UIMessage uiMessage = new UIMessage();
        uiMessage.copyFrom(message);
        return uiMessage;
    }
}
