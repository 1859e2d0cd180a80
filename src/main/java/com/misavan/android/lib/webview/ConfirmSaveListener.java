package com.misavan.android.lib.webview;

import android.content.DialogInterface;

/**
 * "确定" on the save prompt: the image is fetched and written on a worker thread, because
 * saveImageFromUrl blocks on Glide.
 */
class ConfirmSaveListener implements DialogInterface.OnClickListener {
    private final X5WebViewFragment fragment;

    ConfirmSaveListener(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(fragment::saveImageFromUrl).start();
    }
}
