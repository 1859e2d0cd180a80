/*
 * Gates storage and camera access for ImageGalleryActivity on runtime permissions. Each request
 * method runs the action at once when the permission is already held, otherwise it calls
 * ActivityCompat.requestPermissions with code 2 for storage or 3 for camera. The activity must
 * forward its result to onRequestPermissionsResult, which loads albums or replays the pending
 * camera request. The camera path keeps the caller's request code in one static pending callback,
 * so a newer request replaces an older one.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraPermissions {

    private static final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Camera request waiting for a permission result; requestCameraPermission sets it and the code
     * 3 branch clears it.
     */
    private static GrantableRequest pendingCallback;

    /**
     * The storage path keeps no pending state: on grant, the result handler calls loadAlbums
     * directly.
     */
    static void requestStoragePermission(ImageGalleryActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.loadAlbums();
        } else {
            ActivityCompat.requestPermissions(activity,
                    storagePermissions,
                    2);
        }
    }

    static void requestCameraPermission(ImageGalleryActivity activity, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.openCamera(requestCode);
        } else {
            // Stored before the dialog appears so the code 3 result can recover the caller's
            // request code, e.g. 1 from CameraClickListener.
            pendingCallback = new CameraPermissionCallback(activity, requestCode);
            ActivityCompat.requestPermissions(activity,
                    cameraPermissions,
                    3);
        }
    }

    static void onRequestPermissionsResult(ImageGalleryActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2: {
                // When the target SDK is below 23 and the check fails, the result is ignored
                // entirely.
                if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
                    return;
                }
                // verifyPermissions needs every entry in grantResults granted; a denial leaves the
                // albums unloaded.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.loadAlbums();
                }
                break;
            }
            case 3: {
                if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (CameraPermissions.pendingCallback != null) {
                        CameraPermissions.pendingCallback.grant();
                    }
                }
                // Cleared whether the permission was granted or denied, so a later result cannot
                // replay this request.
                CameraPermissions.pendingCallback = null;
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Pending camera request: grant opens the camera with the stored code, proceed asks for the
     * permission again with code 3, and cancel does nothing.
     */
    private static final class CameraPermissionCallback implements GrantableRequest {

        /**
         * Weak reference, so a pending request does not keep a destroyed activity alive. If the
         * activity is gone, grant() and proceed() do nothing.
         */
        private final WeakReference<ImageGalleryActivity> activityRef;
        private final int requestCode;

        private CameraPermissionCallback(ImageGalleryActivity activity, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.requestCode = requestCode;
        }

        @Override
        public void grant() {
            ImageGalleryActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.openCamera(requestCode);
        }

        @Override
        public void proceed() {
            ImageGalleryActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity,
                    cameraPermissions,
                    3);
        }

        @Override
        public void cancel() {

        }
    }
}
