/*
 * Brings selectedPhotos in line with a photo's selected flag, then refreshes the selection
 * display.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class PhotoSelectListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    PhotoSelectListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int currentPosition = (int) view.getTag();
        // The flag is read as already toggled: selected means add, otherwise remove. The view tag
        // must be the photo's index in photos.
        if (activity.photos.get(currentPosition).isSelected()) {
            activity.selectedPhotos.add(activity.photos.get(currentPosition));
        } else {
            activity.selectedPhotos.remove(activity.photos.get(currentPosition));
        }
        activity.updateSelectedState();
    }
}
