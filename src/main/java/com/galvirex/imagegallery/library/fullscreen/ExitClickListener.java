/*
 * Closes the full-screen gallery on click; unlike ConfirmClickListener, it posts no selection
 * event.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final FullScreenImageGalleryActivity activity;

    ExitClickListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
