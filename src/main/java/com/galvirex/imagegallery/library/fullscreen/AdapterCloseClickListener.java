/*
 * Click handler that closes the adapter's activity, but only while the adapter's saveEnabled flag
 * is true; otherwise a click does nothing.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class AdapterCloseClickListener implements View.OnClickListener{

    final FullScreenImageGalleryAdapter adapter;

    AdapterCloseClickListener(FullScreenImageGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.saveEnabled){
            adapter.activity.finish();
        }
    }
}
