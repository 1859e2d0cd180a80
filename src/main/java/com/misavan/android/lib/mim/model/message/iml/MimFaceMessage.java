/*
 * Represents an animated sticker message holding raw bytes, an index and a playing flag, with a
 * Builder that sets data and index on a fresh instance and reports the Face type. The copy
 * constructor rewraps a generic message and takes the sticker fields only from another sticker
 * message.
 */
package com.misavan.android.lib.mim.model.message.iml;

import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.message.MimMessageTypeEnum;

public class MimFaceMessage extends MimMessage {

    private byte[] data;

    private int index;

    /**
     * Unlike the audio message this starts true, so a new sticker counts as playing until told
     * otherwise.
     */
    private boolean playing = true;

    public byte[] getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public MimFaceMessage(MimMessage originMessage) {
        super(originMessage);
        if (originMessage instanceof MimFaceMessage) {
            MimFaceMessage message = (MimFaceMessage) originMessage;
            setIndex(message.getIndex());
            // Only the array reference is copied, not its contents, so both messages share one
            // array and see each other's changes to it.
            setData(message.getData());
            setPlaying(message.isPlaying());
        }
    }

    public MimFaceMessage() {}

    @Override
    public String getContentText() {
        return "[动画表情]";
    }

    public static class Builder extends BaseMimMessageBuilder<MimFaceMessage> {

        public Builder() {
            super();
        }

        @Override
        protected MimMessageTypeEnum getMessageType() {
            return MimMessageTypeEnum.Face;
        }

        public Builder setData(byte[] data) {
            message.setData(data);
            return this;
        }

        public Builder setIndex(int index) {
            message.setIndex(index);
            return this;
        }

        @Override
        protected MimFaceMessage createMessage() {
            return new MimFaceMessage();
        }
    }
}
