/*
 * Runs the write-storage permission flow for FullScreenImageGalleryActivity.
 * requestStoragePermission either saves at once, shows a rationale that holds a deferred request,
 * or asks the system directly. onRequestPermissionsResult then routes the system's answer to
 * saving or to one of two denial messages. Both paths use request code 0, so the activity must
 * forward its permission result here for the flow to finish. The deferred request holds the
 * activity weakly, so a rationale dialog answered after the activity is gone does nothing.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LegacyStoragePermissionHelper {

  private static final String[] storagePermissions = { "android.permission.WRITE_EXTERNAL_STORAGE" };

  static void requestStoragePermission(FullScreenImageGalleryActivity activity) {
    // Verify that the storage permission has been granted.
    if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
      // Permission already granted, save the image.
      activity.saveImage();
    } else {
      // Permission not granted yet: show the rationale first, or request it directly.
      if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
        activity.requestWritePermission(new LegacyWeakPermissionRequest(activity));
      } else {
        ActivityCompat.requestPermissions(activity, storagePermissions, 0);
      }
    }
  }

  static void onRequestPermissionsResult(FullScreenImageGalleryActivity activity, int requestCode,
      int[] grantResults) {
    // Results for other request codes are ignored, because this flow only ever requests with code
    // 0.
    if (requestCode == 0) {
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
          // Rationale still allowed means a plain denial; otherwise the user chose not to be asked
          // again, so the permanent-denial message is shown.
          activity.showPermissionDenied();
        } else {
          activity.showPermissionDeniedForever();
        }
      }
    }
  }

  private static final class LegacyWeakPermissionRequest implements PermissionRequest {
    private final WeakReference<FullScreenImageGalleryActivity> activityRef;

    private LegacyWeakPermissionRequest(FullScreenImageGalleryActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void cancel() {
      FullScreenImageGalleryActivity activity = activityRef.get();
      // The activity may already have been collected when the dialog is answered; in that case
      // nothing happens.
      if (activity == null) return;
      activity.showPermissionDenied();
    }

    @Override
    public void proceed() {
      FullScreenImageGalleryActivity activity = activityRef.get();
      if (activity == null) return;
      ActivityCompat.requestPermissions(activity, storagePermissions, 0);
    }
  }
}
