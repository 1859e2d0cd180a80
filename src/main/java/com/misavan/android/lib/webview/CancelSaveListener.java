package com.misavan.android.lib.webview;

import android.content.DialogInterface;

/**
 * "取消" on the save prompt: closes it.
 */
class CancelSaveListener implements DialogInterface.OnClickListener {

    CancelSaveListener(X5WebViewFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
