/*
 * Carries an arbitrary object tagged with a type code, keeping it both as the live object and as
 * Gson JSON bytes in the message's extra data. The Builder and the copy constructor both pass the
 * object through setCustomObj, so the two forms stay in step.
 */
package com.misavan.android.lib.mim.model.message.iml;

import com.google.gson.Gson;
import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.message.MimMessageTypeEnum;

public class MimCustomMessage extends MimMessage {

    private String typeCode;

    private Object customObj;

    public Object getCustomObj() {
        return customObj;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Each call serializes with a new Gson and encodes the JSON with the platform default charset;
     * a null object is written as the JSON text null.
     */
    public void setCustomObj(Object customObj) {
        this.customObj = customObj;
        Gson gson = new Gson();
        setExtra(gson.toJson(customObj).getBytes());
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public MimCustomMessage(MimMessage originMessage) {
        super(originMessage);
        // Calling setCustomObj here serializes the source object again and shares the same
        // instance rather than copying it.
        if (originMessage instanceof MimCustomMessage) {
            MimCustomMessage customMessage = (MimCustomMessage) originMessage;
            setCustomObj(customMessage.getCustomObj());
            setTypeCode(customMessage.getTypeCode());
        }
    }

    public MimCustomMessage() {}

    @Override
    public String getContentText() {
        String contentText = "[自定义消息]";
        // The summary falls back to the fixed label only when no object is set; otherwise it is
        // whatever the object's toString yields.
        if (customObj != null) {
            contentText = customObj.toString();
        }
        return contentText;
    }

    public static class Builder extends BaseMimMessageBuilder<MimCustomMessage> {

        public Builder() {
            super();
        }

        @Override
        protected MimMessageTypeEnum getMessageType() {
            return MimMessageTypeEnum.Custom;
        }

        public Builder setCustomObj(Object customObj) {
            message.setCustomObj(customObj);
            return this;
        }

        public Builder setTypeCode(String typeCode) {
            message.typeCode = typeCode;
            return this;
        }

        @Override
        protected MimCustomMessage createMessage() {
            return new MimCustomMessage();
        }
    }
}
