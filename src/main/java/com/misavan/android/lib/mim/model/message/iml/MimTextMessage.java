/*
 * Wraps a plain string message whose summary is the string itself, with a Builder that sets it on
 * a fresh instance tagged Text and a copy constructor that takes the string only from another text
 * message.
 */
package com.misavan.android.lib.mim.model.message.iml;

import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.message.MimMessageTypeEnum;

public class MimTextMessage extends MimMessage {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MimTextMessage(MimMessage originMessage) {
        super(originMessage);
        if (originMessage instanceof MimTextMessage) {
            MimTextMessage message = (MimTextMessage) originMessage;
            setText(message.text);
        }
    }

    public MimTextMessage() {}

    @Override
    public String getContentText() {
        // Unlike the other types there is no placeholder label, so this returns null when no text
        // was set.
        return text;
    }

    public static class Builder extends BaseMimMessageBuilder<MimTextMessage> {

        public Builder() {
            super();
        }

        @Override
        protected MimMessageTypeEnum getMessageType() {
            return MimMessageTypeEnum.Text;
        }

        public Builder setText(String text) {
            message.setText(text);
            return this;
        }

        @Override
        protected MimTextMessage createMessage() {
            return new MimTextMessage();
        }
    }
}
