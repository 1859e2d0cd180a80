/*
 * Runs the write-storage permission flow for FullScreenImageGalleryActivity2.
 * requestStoragePermission saves at once when the permission is held; otherwise it shows a
 * rationale holding a deferred request, or asks the system directly. onRequestPermissionsResult
 * sends the system's answer to saving or to a denial message. Both paths use request code 1, so
 * the activity must forward its permission result here with that code. The deferred request keeps
 * only a weak reference, so the activity can be collected while the dialog is open.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {

  private static final String[] storagePermissions = { "android.permission.WRITE_EXTERNAL_STORAGE" };

  static void requestStoragePermission(FullScreenImageGalleryActivity2 activity) {
    // Verify that the storage permission has been granted.
    if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
      // Permission already granted, save the image.
      activity.saveImage();
    } else {
      // Permission not granted yet: show the rationale first, or request it directly.
      if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
        activity.requestWritePermission(new WeakPermissionRequest(activity));
      } else {
        ActivityCompat.requestPermissions(activity, storagePermissions, 1);
      }
    }
  }

  static void onRequestPermissionsResult(FullScreenImageGalleryActivity2 activity,
      int requestCode, int[] grantResults) {
    // Only code 1 belongs to this flow; results with any other code are left untouched.
    if (requestCode == 1) {
      // Check if the storage permission has been granted
      if (PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M
          && !PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
        activity.showPermissionDenied();
      } else if (PermissionUtils.verifyPermissions(grantResults)) {
        // Permission has been granted.
        activity.saveImage();
      } else {
        // Permission request was denied.
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
          // If a rationale may still be shown, the denial is ordinary; otherwise the user blocked
          // further prompts, so the permanent-denial message is used.
          activity.showPermissionDenied();
        } else {
          activity.showPermissionDeniedForever();
        }
      }
    }
  }

  private static final class WeakPermissionRequest implements PermissionRequest {
    private final WeakReference<FullScreenImageGalleryActivity2> activityRef;

    private WeakPermissionRequest(FullScreenImageGalleryActivity2 activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void cancel() {
      FullScreenImageGalleryActivity2 activity = activityRef.get();
      // Returns quietly when the activity has already been collected before the dialog is
      // answered.
      if (activity == null) return;
      activity.showPermissionDenied();
    }

    @Override
    public void proceed() {
      FullScreenImageGalleryActivity2 activity = activityRef.get();
      if (activity == null) return;
      ActivityCompat.requestPermissions(activity, storagePermissions, 1);
    }
  }
}
