package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

/**
 * A simple {@link View.OnClickListener} that triggers back navigation on the owner's activity.
 */
class BackClickListener implements View.OnClickListener {

    final FullScreenImageGalleryAdapter2 owner;

    @Override
    public void onClick(View view) {
        // Routes through onBackPressed, so it behaves exactly like the system back button.
        owner.activity.onBackPressed();
    }

    BackClickListener(FullScreenImageGalleryAdapter2 owner) {
        this.owner = owner;
    }
}
