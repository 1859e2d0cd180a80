/*
 * Forwards a click to the activity's back-press handling, so the view behaves like the system back
 * button.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final FullScreenImageGalleryActivity2 activity;

    BackClickListener2(FullScreenImageGalleryActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
