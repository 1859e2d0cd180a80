// Stand-in for Bugly's com.tencent.bugly.beta.download.DownloadListener: the app's listener for the
// upgrade package's download.
package com.tencent.bugly.beta.download;

public interface DownloadListener {

    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String extMsg);
}
