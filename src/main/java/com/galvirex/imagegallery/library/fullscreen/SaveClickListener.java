/*
 * Starts saving in FullScreenImageGalleryActivity2 by requesting storage permission through
 * StoragePermissionHelper, which decides what runs next.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final FullScreenImageGalleryActivity2 activity;

    SaveClickListener(FullScreenImageGalleryActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StoragePermissionHelper.requestStoragePermission(activity);
    }
}
