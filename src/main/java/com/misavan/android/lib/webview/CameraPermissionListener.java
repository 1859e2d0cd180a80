package com.misavan.android.lib.webview;

import android.widget.Toast;

import com.misavan.android.lib.webview.permission.PermissionHelper;

/**
 * Camera gate: granted opens the camera; denied toasts and closes the chooser dialog.
 */
class CameraPermissionListener implements PermissionHelper.PermissionCallback {
    private final X5WebViewFragment fragment;

    CameraPermissionListener(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.openCamera();
    }

    @Override
    public void onDenied() {
        Toast.makeText(fragment.context, "打开相机权限才能拍照哦", Toast.LENGTH_SHORT).show();
        fragment.dismissImageDialog();
    }
}
