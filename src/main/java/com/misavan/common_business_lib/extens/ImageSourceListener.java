/*
 * Routes the choice made in the image source dialog. Camera and gallery each start their own
 * permission request, while cancel answers the pending file chooser.
 */
package com.misavan.common_business_lib.extens;

import com.misavan.android.lib.webview.dialog.SelectImageDialogFragment;

class ImageSourceListener implements SelectImageDialogFragment.ImageSourceCallback {
    ImageSourceListener(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    final WebViewFragment fragment;

    @Override
    public void onCameraSelected() {
        this.fragment.requestCameraPermission();
    }

    @Override
    public void onGallerySelected() {
        this.fragment.requestStoragePermissionForUpload();
    }

    @Override
    public void onCanceled() {
        // filePathCallback wins when both are set; the answered callback is replied to with null
        // and then nulled, so onActivityResult cannot answer it again.
        if (this.fragment.filePathCallback != null) {
            this.fragment.filePathCallback.onReceiveValue(null);
            this.fragment.filePathCallback = null;
        } else if (this.fragment.fileCallback != null) {
            this.fragment.fileCallback.onReceiveValue(null);
            this.fragment.fileCallback = null;
        }
    }
}
