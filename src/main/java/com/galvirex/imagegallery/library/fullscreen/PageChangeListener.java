/*
 * Keeps the full-screen gallery in step with the ViewPager. When a page is selected it updates the
 * activity position and the adapter's current position. It then enables the save button or greys
 * it out, depending on whether that page's image is loaded.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final FullScreenImageGalleryActivity activity;

    PageChangeListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // When images is null, page selections are ignored.
        if (activity.images != null) {
            activity.updatePosition(position);

            /* 设置是否可选 */
            activity.imageAdapter.setCurrentPosition(position);
            if (activity.imageAdapter.isLoaded(position)) {
                /* 可用 */
                activity.saveButton.setEnabled(true);
                // Enabled means white text; an unloaded page gets grey #585858 and a disabled
                // button.
                activity.saveButton.setTextColor(0xFFFFFFFF);
            } else {
                activity.saveButton.setTextColor(Color.parseColor("#585858"));
                activity.saveButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
