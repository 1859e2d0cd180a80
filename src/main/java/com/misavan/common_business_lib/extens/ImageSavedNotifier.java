/*
 * Posted to the fragment's handler after a bitmap has been written. It broadcasts a media scan
 * request for the file so the image can be indexed, then toasts the folder that contains it.
 */
package com.misavan.common_business_lib.extens;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

class ImageSavedNotifier implements Runnable {
    final WebViewFragment fragment;
    final File file;

    ImageSavedNotifier(WebViewFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(this.file));
        this.fragment.context.sendBroadcast(intent);
        Toast.makeText(this.fragment.context, "图片已保存至" + this.file.getParent(), Toast.LENGTH_SHORT).show();
    }
}
