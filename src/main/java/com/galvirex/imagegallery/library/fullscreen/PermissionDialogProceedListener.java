package com.galvirex.imagegallery.library.fullscreen;

import android.content.DialogInterface;

class PermissionDialogProceedListener implements DialogInterface.OnClickListener {

    final j.a.b_2 callback;
    final FullScreenImageGalleryActivity activity;

    PermissionDialogProceedListener(FullScreenImageGalleryActivity activity, j.a.b_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Passes the proceed choice to the callback. The button index is ignored.
        callback.proceed();
    }
}
