/*
 * Dialog button handler that answers a permission rationale dialog by cancelling the pending
 * PermissionRequest; it ignores the dialog and button index, and only the request is touched on
 * click.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class CancelClickListener implements DialogInterface.OnClickListener {
    final FullScreenImageGalleryActivity2 activity;
    final PermissionRequest request;

    CancelClickListener(FullScreenImageGalleryActivity2 activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
