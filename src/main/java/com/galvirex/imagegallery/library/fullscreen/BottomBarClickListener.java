/*
 * Delegates bottom bar clicks to onBottomBarClicked, keeping the behaviour in the activity.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class BottomBarClickListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    BottomBarClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBottomBarClicked();
    }
}
