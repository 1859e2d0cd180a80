/*
 * Holds an audio message's file path, display name, duration and playing flag on top of the shared
 * message state, with a Builder whose setters fill a fresh instance and report the Audio type. The
 * copy constructor rewraps any message as this type, carrying the audio fields across only when
 * the source already is one.
 */
package com.misavan.android.lib.mim.model.message.iml;

import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.message.MimMessageTypeEnum;

public class MimAudioMessage extends MimMessage {

    private String path;

    /**
     * Starts false, so a newly built or rewrapped non-audio message counts as not playing until
     * setPlaying is called.
     */
    private boolean playing = false;

    private long duration;

    private String name;

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * When the source is another audio message all four fields are copied; for any other message
     * type they keep their defaults: null path and name, zero duration, not playing.
     */
    public MimAudioMessage(MimMessage originMessage) {
        super(originMessage);
        if (originMessage instanceof MimAudioMessage) {
            MimAudioMessage message = (MimAudioMessage) originMessage;
            setPath(message.getPath());
            setPlaying(message.isPlaying());
            setDuration(message.getDuration());
            setName(message.getName());
        }
    }

    public MimAudioMessage() {
    }

    @Override
    public String getContentText() {
        return "[语音]";
    }

    public static class Builder extends BaseMimMessageBuilder<MimAudioMessage> {

        public Builder() {
            super();
        }

        @Override
        protected MimMessageTypeEnum getMessageType() {
            return MimMessageTypeEnum.Audio;
        }

        public Builder setDuration(long duration) {
            message.setDuration(duration);
            return this;
        }

        public Builder setPath(String path) {
            message.setPath(path);
            return this;
        }

        @Override
        protected MimAudioMessage createMessage() {
            return new MimAudioMessage();
        }
    }
}
