/*
 * Runs on the fragment's handler after a JPEG is written. It asks the media scanner to index the
 * file and shows a toast naming the folder it was saved to.
 */
package com.misavan.android.lib.webview;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

class SaveSuccessRunnable implements Runnable {
    private final X5WebViewFragment fragment;
    private final File file;

    SaveSuccessRunnable(X5WebViewFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void run() {
        fragment.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // getParent yields the directory path, not the file name.
        Toast.makeText(fragment.context, "图片已保存至" + file.getParent(), Toast.LENGTH_SHORT).show();
    }
}
