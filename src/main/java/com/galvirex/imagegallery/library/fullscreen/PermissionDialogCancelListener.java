package com.galvirex.imagegallery.library.fullscreen;

import android.content.DialogInterface;

class PermissionDialogCancelListener implements DialogInterface.OnClickListener {

    final j.a.b_2 callback;
    final FullScreenImageGalleryActivity activity;

    PermissionDialogCancelListener(FullScreenImageGalleryActivity activity, j.a.b_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Passes the cancel choice to the callback. The button index is ignored.
        callback.cancel();
    }
}
