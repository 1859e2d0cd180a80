/*
 * Forwards clicks on the camera cell to the adapter's takePhotoListener, which is read at click
 * time; while that listener is null, clicks do nothing.
 */
package com.galvirex.imagegallery.library.adapter;

import android.view.View;

class ForwardingClickListener implements View.OnClickListener {

    final PhotoGridAdapter adapter;

    ForwardingClickListener(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.takePhotoListener != null) {
            adapter.takePhotoListener.onClick(v);
        }
    }
}
