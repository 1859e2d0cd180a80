/*
 * Opens the full-screen gallery on the selected photo paths, or shows a toast when nothing is
 * selected.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;
import android.widget.Toast;

class DoneClickListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    DoneClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedPhotos.size() == 0) {
            Toast.makeText(activity, "当前没有选择的图片", Toast.LENGTH_SHORT).show();
        } else {
            // Index 0 opens the preview on the first selected path.
            FullScreenImageGalleryActivity.start(activity, activity.getSelectedPhotoPaths(), 0);
        }
    }
}
