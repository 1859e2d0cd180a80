/*
 * ImageLoadListener is handed to the image loader for one gallery page. Each result hides that
 * page's progress bar and records success or failure in the adapter's loadedStates under the page
 * position. The action button and onCurrentImageLoaded are only updated when the position matches
 * the adapter's current position, so pages loading in the background do not change the controls.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;
import android.widget.ProgressBar;

import com.android.library.tools.ImageLoader.base.ImageLoadCallback;

/**
 * An {@link ImageLoadCallback} that hides the progress bar and records whether the image
 * at a position was loaded.
 */
class ImageLoadListener implements ImageLoadCallback {

    final FullScreenImageGalleryAdapter adapter;
    final ProgressBar progressBar;
    /**
     * Fixed when the listener is created, so a late callback still records its result under the
     * page it was made for.
     */
    final int position;

    ImageLoadListener(FullScreenImageGalleryAdapter adapter, ProgressBar pb, int position) {
        this.adapter = adapter;
        this.progressBar = pb;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        progressBar.setVisibility(View.GONE);
        adapter.loadedStates.put(position, true);
        if (position == adapter.currentPosition) {
            // 加载完成
            adapter.activity.actionButton.setEnabled(true);
            adapter.onCurrentImageLoaded(true);
        }
    }

    @Override
    public void onError(Exception e) {
        progressBar.setVisibility(View.GONE);
        adapter.loadedStates.put(position, false);
        if (position == adapter.currentPosition) {
            // 加载失败
            adapter.activity.actionButton.setEnabled(false);
            adapter.onCurrentImageLoaded(false);
        }
    }
}
