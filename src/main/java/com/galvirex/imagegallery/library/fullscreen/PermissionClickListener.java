/*
 * Asks LegacyStoragePermissionHelper for storage permission on click; that helper handles the
 * outcome.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class PermissionClickListener implements View.OnClickListener {

    final FullScreenImageGalleryActivity activity;

    PermissionClickListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LegacyStoragePermissionHelper.requestStoragePermission(activity);
    }
}
