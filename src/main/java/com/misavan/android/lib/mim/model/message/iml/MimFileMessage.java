/*
 * Describes a file message with name, size, local path and download progress and status, and
 * supplies a Builder that sets name, path and size on a fresh instance tagged with the File type.
 * Status takes the four int constants declared below, and progress and status are left for later
 * setters to update. The copy constructor carries all five fields across when the source is
 * already a file message.
 */
package com.misavan.android.lib.mim.model.message.iml;

import com.misavan.android.lib.mim.model.message.MimMessage;
import com.misavan.android.lib.mim.model.message.MimMessageTypeEnum;

public class MimFileMessage extends MimMessage {

    private long size;

    private String name;

    private String path;

    private float progress;

    /**
     * Defaults to DOWNLOAD_NOT, which is 1, so every new instance, and any rewrapped non-file
     * message, begins as not downloaded.
     */
    private int downloadStatus = DOWNLOAD_NOT;

    /**
     * 正在下载
     */
    public static final int DOWNLOADING = 0;

    /**
     * 未下载
     */
    public static final int DOWNLOAD_NOT = DOWNLOADING + 1;

    /**
     * 下载完成
     */
    public static final int DOWNLOAD_SUCCEED = DOWNLOAD_NOT + 1;

    /**
     * 下载失败
     */
    public static final int DOWNLOAD_FAILED = DOWNLOAD_SUCCEED + 1;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public float getProgress() {
        return progress;
    }

    public long getSize() {
        return size;
    }

    /**
     * No range check is made; the chained increments give DOWNLOADING 0, DOWNLOAD_NOT 1,
     * DOWNLOAD_SUCCEED 2 and DOWNLOAD_FAILED 3.
     */
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public MimFileMessage(MimMessage originMessage) {
        super(originMessage);
        if (originMessage instanceof MimFileMessage) {
            MimFileMessage message = (MimFileMessage) originMessage;
            setName(message.getName());
            setSize(message.getSize());
            setPath(message.getPath());
            setDownloadStatus(message.getDownloadStatus());
            setProgress(message.getProgress());
        }
    }

    public MimFileMessage() {}

    @Override
    public String getContentText() {
        return "[文件]";
    }

    public static class Builder extends BaseMimMessageBuilder<MimFileMessage> {

        public Builder() {
            super();
        }

        @Override
        protected MimMessageTypeEnum getMessageType() {
            return MimMessageTypeEnum.File;
        }

        public Builder setName(String name) {
            message.setName(name);
            return this;
        }

        public Builder setPath(String path) {
            message.setPath(path);
            return this;
        }

        /**
         * The size is stored as given; nothing here checks it against the file at path.
         */
        public Builder setSize(long size) {
            message.setSize(size);
            return this;
        }

        @Override
        protected MimFileMessage createMessage() {
            return new MimFileMessage();
        }
    }
}
