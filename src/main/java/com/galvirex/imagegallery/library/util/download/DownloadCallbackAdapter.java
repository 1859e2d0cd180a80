/*
 * Empty defaults for start, progress and finish, so subclasses only need onSuccess and onFailure.
 */
package com.galvirex.imagegallery.library.util.download;

public abstract class DownloadCallbackAdapter implements DownloadCallback {

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {

    }
}
