/*
 * Dialog button listener that proceeds with the given PermissionRequest, whatever button index was
 * clicked; the activity reference is kept but not used here.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class PermissionDialogProceedListener implements DialogInterface.OnClickListener {

    final PermissionRequest callback;
    final FullScreenImageGalleryActivity activity;

    PermissionDialogProceedListener(FullScreenImageGalleryActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        callback.proceed();
    }
}
