/*
 * Follows an image compression run: the compressed file's absolute path goes into the role view's
 * signKey, the key is cleared when compression starts, and a toast is shown on failure.
 */
package com.common.lib.login.widget;

import com.android.library.util.common.Logger;

import lib.image.compress.CompressListener;

import java.io.File;
import java.util.List;

class ImageCompressCallback implements CompressListener {
    private final CommonCreateRoleView roleView;

    ImageCompressCallback(CommonCreateRoleView roleView) {
        this.roleView = roleView;
    }

    @Override
    public void onSuccess(List<String> paths) {
        // do nothing
    }

    @Override
    public void onSuccess(File file) {
        Logger.log("", "onSuccess: " + file.length() / 1024);
        roleView.signKey = file.getAbsolutePath();
    }

    @Override
    public void onStart() {
        // Clearing first means a failed run leaves signKey null instead of an older path.
        roleView.signKey = null;
    }

    @Override
    public void onError(Throwable e) {
        roleView.showToast("图片压缩失败");
    }
}
