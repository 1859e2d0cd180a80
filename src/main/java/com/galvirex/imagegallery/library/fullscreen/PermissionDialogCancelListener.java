/*
 * Dialog button listener that cancels the given PermissionRequest, whatever button index was
 * clicked; the activity reference is kept but not used here.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionDialogCancelListener implements DialogInterface.OnClickListener {

    final PermissionRequest callback;
    final FullScreenImageGalleryActivity activity;

    PermissionDialogCancelListener(FullScreenImageGalleryActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        callback.cancel();
    }
}
