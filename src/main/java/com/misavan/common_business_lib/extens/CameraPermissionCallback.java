/*
 * Answers the camera permission request made by requestCameraPermission: a grant launches the
 * photo capture, and a denial shows a short toast and closes the image source dialog.
 */
package com.misavan.common_business_lib.extens;

import android.widget.Toast;

import com.misavan.android.lib.webview.permission.PermissionHelper;

class CameraPermissionCallback implements PermissionHelper.PermissionCallback {
    CameraPermissionCallback(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    final WebViewFragment fragment;

    @Override
    public void onGranted() {
        fragment.takePhoto();
    }

    @Override
    public void onDenied() {
        Toast.makeText(fragment.context, "打开相机权限才能拍照哦", Toast.LENGTH_SHORT).show();
        fragment.dismissImageDialog();
    }
}
