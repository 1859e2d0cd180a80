/*
 * Pager snap helper for FullScreenImageGalleryActivity2. Whenever a fling picks a target page, it
 * stores that page as the activity position, shows it, and enables the save button only if that
 * page's image is loaded.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;

class SnapPageHelper extends PagerSnapHelper {

    final FullScreenImageGalleryActivity2 activity;

    SnapPageHelper(FullScreenImageGalleryActivity2 activity) {
        this.activity = activity;
    }

    /**
     * 主要是重写这个方法，其他public方法可以不用动
     */
    @Override
    public int findTargetSnapPosition(final RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // These side effects run while the target is computed, before the snap scroll finishes.
        activity.position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        activity.showPage(activity.position);
        if (activity.adapter.isLoaded(activity.position)) {
            activity.saveButton.setEnabled(true);
        } else {
            activity.saveButton.setEnabled(false);
        }
        return activity.position;
    }
}
