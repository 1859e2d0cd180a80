/*
 * Dialog button handler that continues a pending permission request by calling proceed. For the
 * WeakPermissionRequest in StoragePermissionHelper, this means asking the system for the
 * permission. The stored activity is not used on click.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

class ProceedClickListener implements DialogInterface.OnClickListener {

    final FullScreenImageGalleryActivity2 activity;
    final PermissionRequest request;

    ProceedClickListener(FullScreenImageGalleryActivity2 activity, PermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        request.proceed();
    }
}
