/*
 * Opens the album popup and turns the arrow icon up; PopupDismissListener sets it back down when a
 * popup closes.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

import com.galvirex.imagegallery.library.R;

class ArrowUpClickListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    ArrowUpClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.arrowView.setImageResource(R.drawable.icon_arrow_up);
        activity.albumPopup.show();
    }
}
