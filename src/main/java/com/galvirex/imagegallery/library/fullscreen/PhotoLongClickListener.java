package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

/**
 * A {@link android.view.View.OnLongClickListener} that passes the long-clicked photo path
 * on to the adapter's listener.
 */
class PhotoLongClickListener implements View.OnLongClickListener {

    final FullScreenImageGalleryAdapter adapter;
    final String path;

    PhotoLongClickListener(FullScreenImageGalleryAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View view) {
        // With no listener the long click is still consumed, because true is returned, so no
        // regular click follows.
        if (adapter.listener != null) {
            adapter.listener.onPathLongClick(path);
        }
        return true;
    }
}
