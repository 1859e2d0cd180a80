/*
 * Receives the outcome of the write-storage request made for the gallery. A grant opens the image
 * picker; a denial shows a toast and closes the image source dialog.
 */
package com.misavan.android.lib.webview;

import android.widget.Toast;

import com.misavan.android.lib.webview.permission.PermissionHelper;

class StoragePermissionListener implements PermissionHelper.PermissionCallback {
    private final X5WebViewFragment fragment;

    StoragePermissionListener(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // 授权成功，打开图库
        fragment.openGallery();
    }

    @Override
    public void onDenied() {
        Toast.makeText(fragment.context, "打开文件读写才能上传哦", Toast.LENGTH_SHORT).show();
        // 隐藏 dialog
        fragment.dismissImageDialog();
    }
}
