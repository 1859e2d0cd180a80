/*
 * Answers the storage permission request made after an image long press: a grant opens the
 * confirmation prompt for saving imageUrl, and a denial only shows a toast.
 */
package com.misavan.common_business_lib.extens;

import android.widget.Toast;

import com.misavan.android.lib.webview.permission.PermissionHelper;

class SavePermissionCallback implements PermissionHelper.PermissionCallback {
    SavePermissionCallback(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    final WebViewFragment fragment;

    @Override
    public void onGranted() {
        this.fragment.showSaveImageDialog();
    }

    @Override
    public void onDenied() {
        Toast.makeText(this.fragment.context, "打开文件读写权限才能保存成功哦", Toast.LENGTH_SHORT).show();
    }
}
