/*
 * Click handler with the same rule: it finishes the adapter's activity when saveEnabled is true
 * and ignores the click otherwise.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

class AdapterCloseClickListenerAlt implements View.OnClickListener{

    final FullScreenImageGalleryAdapter adapter;

    AdapterCloseClickListenerAlt(FullScreenImageGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.saveEnabled){
            adapter.activity.finish();
        }
    }
}
