/*
 * Relays an item click from the full-screen gallery adapter to the activity, showing the options
 * popup when menu options exist.
 */
package com.galvirex.imagegallery.library.fullscreen;

class AdapterItemClickListener implements FullScreenImageGalleryAdapter.PathCallback {

    final FullScreenImageGalleryActivity activity;

    AdapterItemClickListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(String path) {
        // A null or empty option list makes the click do nothing.
        if (activity.menuOptions != null && activity.menuOptions.size() > 0) {
            activity.showOptionsPopup();
        }
    }
}
