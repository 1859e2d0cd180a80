/*
 * Models an image message with name, full path, thumbnail path and pixel dimensions, summarised by
 * a fixed label. Its Builder fills name, path and thumbnail path on a fresh instance tagged Image,
 * so width and height stay 0 unless set on the message itself. The copy constructor takes all five
 * fields only from another image message.
 */
package com.misavan.android.lib.mim.model.message.iml;

import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.message.MimMessageTypeEnum;

public class MimImageMessage extends MimMessage {

    private String name;

    private String path;

    /**
     * Kept apart from path; each is copied independently, so either may be null while the other is
     * set.
     */
    private String thumPath;

    private int width;

    private int height;

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getThumPath() {
        return thumPath;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public MimImageMessage(MimMessage originMessage) {
        super(originMessage);
        // For any other source type this check is skipped, leaving name and both paths null and
        // both dimensions 0.
        if (originMessage instanceof MimImageMessage) {
            MimImageMessage message = (MimImageMessage) originMessage;
            setHeight(message.getHeight());
            setWidth(message.getWidth());
            setPath(message.getPath());
            setThumPath(message.getThumPath());
            setName(message.getName());
        }
    }

    public MimImageMessage() {
    }

    @Override
    public String getContentText() {
        return "[图片]";
    }

    public static class Builder extends BaseMimMessageBuilder<MimImageMessage> {

        public Builder() {
            super();
        }

        @Override
        protected MimMessageTypeEnum getMessageType() {
            return MimMessageTypeEnum.Image;
        }

        public Builder setName(String name) {
            message.setName(name);
            return this;
        }

        public Builder setPath(String path) {
            message.setPath(path);
            return this;
        }

        public Builder setThumPath(String thumPath) {
            message.setThumPath(thumPath);
            return this;
        }

        /**
         * Declared public here, so code outside the builder hierarchy can also obtain a blank
         * image message from it.
         */
        @Override
        public MimImageMessage createMessage() {
            return new MimImageMessage();
        }
    }
}
