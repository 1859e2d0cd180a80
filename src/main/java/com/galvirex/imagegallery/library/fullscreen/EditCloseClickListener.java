/*
 * Closes EditPhotoActivity on click without setting a result or posting an event.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class EditCloseClickListener implements View.OnClickListener {

    final EditPhotoActivity activity;

    EditCloseClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
