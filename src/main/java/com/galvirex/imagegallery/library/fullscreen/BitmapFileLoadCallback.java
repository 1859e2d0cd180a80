/*
 * Receives a loaded image file, decodes it to a bitmap and hands it to the activity's
 * BitmapProcessTask; on failure it only hides the loading indicator.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.graphics.BitmapFactory;

import com.android.library.tools.ImageLoader.base.LoadCallback;

import java.io.File;

class BitmapFileLoadCallback implements LoadCallback<File> {

    final FullScreenImageGalleryActivity activity;

    BitmapFileLoadCallback(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(File file) {
        // Decoding runs here on the callback's thread before the task starts.
        activity.new BitmapProcessTask(activity).execute(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    @Override
    public void onFailed(Exception e) {
        activity.hideLoading();
    }
}
