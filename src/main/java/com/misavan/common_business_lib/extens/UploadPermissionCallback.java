/*
 * Answers the storage permission request made when the gallery is chosen: a grant opens the image
 * picker, and a denial toasts and closes the image source dialog.
 */
package com.misavan.common_business_lib.extens;

import android.widget.Toast;

import com.misavan.android.lib.webview.permission.PermissionHelper;

class UploadPermissionCallback implements PermissionHelper.PermissionCallback {
    UploadPermissionCallback(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    final WebViewFragment fragment;

    @Override
    public void onGranted() {
        this.fragment.pickImageFromGallery();
    }

    @Override
    public void onDenied() {
        Toast.makeText(this.fragment.context, "打开文件读写才能上传哦", Toast.LENGTH_SHORT).show();
        this.fragment.dismissImageDialog();
    }
}
