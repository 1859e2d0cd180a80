/*
 * Runs the activity's first popup option and then dismisses the options popup, so the option is
 * handled before the popup closes.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class PopupFirstClickListener implements View.OnClickListener {

    final FullScreenImageGalleryActivity activity;

    PopupFirstClickListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleFirstOption();
        activity.optionsPopup.dismiss();
    }
}
