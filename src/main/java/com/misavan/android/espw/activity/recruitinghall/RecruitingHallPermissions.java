/*
 * Gates the recruiting hall's room session on the microphone, phone-state and camera permissions.
 * requestPermissionsIfNeeded starts the session at once when all three are already held; otherwise
 * it requests them under request code 0. handlePermissionResult then takes the result for that
 * code and either starts the session or calls onPermissionDenied.
 */
package com.misavan.android.espw.activity.recruitinghall;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RecruitingHallPermissions {
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };

    static void requestPermissionsIfNeeded(RecruitingHallActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, REQUIRED_PERMISSIONS)) {
            activity.initRoomSession();
        } else {
            ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, 0);
        }
    }

    static void handlePermissionResult(RecruitingHallActivity activity, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 0) {
            // When the target SDK is 23 or higher, the grant array decides. For older targets, the
            // permissions must also be held right now, or denial is reported.
            if (PermissionUtils.getTargetSdkVersion(activity) >= 23
                    || PermissionUtils.hasSelfPermissions(activity, REQUIRED_PERMISSIONS)) {
                // Every entry must be granted; a single denial goes to onPermissionDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.initRoomSession();
                } else {
                    activity.onPermissionDenied();
                }
            } else {
                activity.onPermissionDenied();
            }
        }
    }
}
