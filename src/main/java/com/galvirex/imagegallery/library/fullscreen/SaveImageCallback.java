/*
 * Reports the outcome of an image save: a toast on failure, or on success the saved path is passed
 * to the activity's onImageSaved.
 */
package com.galvirex.imagegallery.library.fullscreen;

import com.android.library.ui.toast.Toaster;
import com.galvirex.imagegallery.library.util.download.DownloadCallbackAdapter;

class SaveImageCallback extends DownloadCallbackAdapter {

    final FullScreenImageGalleryActivity activity;

    SaveImageCallback(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toaster.showOrUpdate("保存图片失败");
    }

    @Override
    public void onSuccess(String path) {
        activity.onImageSaved(path);
    }
}
