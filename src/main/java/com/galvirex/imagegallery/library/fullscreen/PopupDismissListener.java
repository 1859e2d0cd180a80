/*
 * Restores the down-arrow icon whenever the popup is dismissed, undoing ArrowUpClickListener's up
 * arrow.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.widget.PopupWindow;

import com.galvirex.imagegallery.library.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ImageGalleryActivity activity;

    PopupDismissListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.arrowView.setImageResource(R.drawable.icon_arrow_down);
    }
}
