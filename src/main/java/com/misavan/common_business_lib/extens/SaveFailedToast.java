/*
 * Shows the save-failure toast; it is posted to the fragment's handler because saving runs on a
 * worker thread.
 */
package com.misavan.common_business_lib.extens;

import android.widget.Toast;

class SaveFailedToast implements Runnable {
    final WebViewFragment fragment;

    SaveFailedToast(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Toast.makeText(this.fragment.context, "保存失败", Toast.LENGTH_SHORT).show();
    }
}
