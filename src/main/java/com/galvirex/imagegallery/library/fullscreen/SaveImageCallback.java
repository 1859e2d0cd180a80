package com.galvirex.imagegallery.library.fullscreen;

import com.android.library.ui.toast.Toaster;
import com.galvirex.imagegallery.library.util.image.ImageDownloadCallback;

/**
 * Reports a save. An error shows a toast, and success hands the saved path to the activity.
 */
class SaveImageCallback extends ImageDownloadCallback {

    final FullScreenImageGalleryActivity activity;

    SaveImageCallback(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        Toaster.showOrUpdate("保存图片失败");
    }

    @Override
    public void onSuccess(String path) {
        activity.onImageSaved(path);
    }
}
