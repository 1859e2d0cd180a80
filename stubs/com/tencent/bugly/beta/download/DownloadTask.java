// Stand-in for Bugly's com.tencent.bugly.beta.download.DownloadTask: the state of the upgrade
// package's download kept by the stand-in Beta (which downloads nothing).
package com.tencent.bugly.beta.download;

public class DownloadTask {

    public static final int INIT = 0;
    public static final int DOWNLOADING = 1;
    public static final int PAUSED = 2;
    public static final int FAILED = 3;
    public static final int COMPLETE = 4;
    public static final int DELETED = 5;

    public int status = INIT;
    public long savedLength;

    public int getStatus() {
        return status;
    }

    public long getSavedLength() {
        return savedLength;
    }
}
