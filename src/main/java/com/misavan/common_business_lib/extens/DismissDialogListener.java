/*
 * Negative-button handler for the save-image prompt; it only dismisses the dialog and never reads
 * the fragment it holds.
 */
package com.misavan.common_business_lib.extens;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    final WebViewFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
