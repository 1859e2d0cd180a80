/*
 * Runs the activity's second popup option and then dismisses the options popup, so the option is
 * handled before the popup closes.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class PopupSecondClickListener implements View.OnClickListener {

    final FullScreenImageGalleryActivity activity;

    PopupSecondClickListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleSecondOption();
        activity.optionsPopup.dismiss();
    }
}
