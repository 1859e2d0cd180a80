/*
 * Callbacks for a file download: start, percentage progress, success with the saved path, failure
 * and finish.
 */
package com.galvirex.imagegallery.library.util.download;

public interface DownloadCallback {

    void onSuccess(String filePath);

    void onFailure(Exception e);

    void onProgress(int progress);

    void onFinish();

    void onStart();

}
