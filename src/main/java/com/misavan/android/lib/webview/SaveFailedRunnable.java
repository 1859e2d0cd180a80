/*
 * Shows a short save-failed toast. It is posted through the fragment's handler so the toast is
 * made on that handler's thread.
 */
package com.misavan.android.lib.webview;

import android.widget.Toast;

class SaveFailedRunnable implements Runnable {
    private final X5WebViewFragment fragment;

    SaveFailedRunnable(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.context, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
