/*
 * Positive-button handler of the save prompt; it starts SaveImageTask on a new thread so the
 * blocking download and file write stay off the calling thread.
 */
package com.misavan.common_business_lib.extens;

import android.content.DialogInterface;

class SaveImageClickListener implements DialogInterface.OnClickListener {
    final WebViewFragment fragment;

    SaveImageClickListener(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new SaveImageTask(this)).start();
    }
}
