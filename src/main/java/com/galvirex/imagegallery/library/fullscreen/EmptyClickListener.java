/*
 * Ignores every click; the stored activity reference is never read here.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    EmptyClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
