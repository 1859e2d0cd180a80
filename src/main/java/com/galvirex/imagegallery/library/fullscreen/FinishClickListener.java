/*
 * Closes ImageGalleryActivity on click; this listener reports no selection.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    FinishClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
