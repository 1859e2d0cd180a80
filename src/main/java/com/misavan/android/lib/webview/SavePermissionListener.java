package com.misavan.android.lib.webview;

import android.widget.Toast;

import com.misavan.android.lib.webview.permission.PermissionHelper;

/**
 * Gate before the save prompt: granted asks whether to save; denied only toasts.
 */
class SavePermissionListener implements PermissionHelper.PermissionCallback {
    private final X5WebViewFragment fragment;

    SavePermissionListener(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.showSaveImageDialog();
    }

    @Override
    public void onDenied() {
        Toast.makeText(fragment.context, "打开文件读写权限才能保存成功哦", Toast.LENGTH_SHORT).show();
    }
}
