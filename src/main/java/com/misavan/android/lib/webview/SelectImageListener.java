/*
 * Connects the image source dialog to the fragment. A camera or gallery choice starts the matching
 * permission request, and cancel answers the pending file chooser callback with null so the page
 * receives no file.
 */
package com.misavan.android.lib.webview;

import com.misavan.android.lib.webview.dialog.SelectImageDialogFragment;

class SelectImageListener implements SelectImageDialogFragment.ImageSourceCallback {
    private final X5WebViewFragment fragment;

    SelectImageListener(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraSelected() {
        // 申请访问相机权限
        fragment.requestCameraPermission();
    }

    @Override
    public void onGallerySelected() {
        // 申请访问文件读写权限
        fragment.requestStoragePermission();
    }

    @Override
    public void onCanceled() {
        // 清空文件选择回调接口
        if (fragment.filePathCallback != null) {
            fragment.filePathCallback.onReceiveValue(null);
            fragment.filePathCallback = null;
        } else if (fragment.uploadMessage != null) {
            fragment.uploadMessage.onReceiveValue(null);
            fragment.uploadMessage = null;
        }
    }
}
