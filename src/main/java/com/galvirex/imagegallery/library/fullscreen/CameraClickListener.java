/*
 * Handles the camera button: it refuses when the selection limit is reached, checks that a capture
 * intent exists, then asks CameraPermissions to open the camera.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;
import android.widget.Toast;

class CameraClickListener implements View.OnClickListener {
    final ImageGalleryActivity activity;

    CameraClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Mode 2 skips the limit; with maxCount 9 and 9 photos selected, any other mode shows the
        // limit toast.
        if (activity.selectedPhotos.size() >= activity.maxCount && activity.mode != 2) {
            Toast.makeText(activity, "您最多只能选择" + activity.maxCount + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            if (ImageGalleryActivity.isIntentAvailable(activity, "android.media.action.IMAGE_CAPTURE")) {
                // Request code 1 reaches openCamera once the permission is held or granted.
                CameraPermissions.requestCameraPermission(activity, 1);
            } else {
                Toast.makeText(activity, "当前系统不可以拍照", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
