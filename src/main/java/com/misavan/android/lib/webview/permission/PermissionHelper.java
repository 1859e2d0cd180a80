package com.misavan.android.lib.webview.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Asks for runtime permissions on behalf of a fragment and tells its callback the outcome; what
 * is granted already is answered at once.
 */
public final class PermissionHelper {

    private static final int REQUEST_CODE = 0x5e;
    private static final Map<Fragment, PermissionCallback> PENDING = new WeakHashMap<>();

    private PermissionHelper() {
    }

    public static void request(Fragment fragment, String[] permissions, PermissionCallback callback) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                PENDING.put(fragment, callback);
                fragment.requestPermissions(permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onGranted();
    }

    /** The fragment's onRequestPermissionsResult hands the answer on here. */
    public static void handleResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PermissionCallback callback = PENDING.remove(fragment);
        if (callback == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        if (grantResults.length == 0) {
            callback.onDenied();
        } else {
            callback.onGranted();
        }
    }

    /** The fragment is going: a pending request is forgotten. */
    public static void release(Fragment fragment) {
        PENDING.remove(fragment);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
