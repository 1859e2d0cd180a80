/*
 * FileLoadCallback receives the result of a file download started by a FullImageLoader and updates
 * that page's views. It also records in the adapter's loadedStates whether the page at that
 * position loaded. Only when that position is the one the activity currently shows does it also
 * enable or disable the save button.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

import com.android.library.tools.ImageLoader.scale.ScaleImageLoader;

import java.io.File;

class FileLoadCallback extends com.galvirex.imagegallery.library.util.download.DownloadCallbackAdapter {

    final FullImageLoader holder;

    @Override
    public void onFailure(Exception e) {
        // Both the progress bar and the text view are hidden on failure, while success shows the
        // text view.
        holder.progressBar.setVisibility(View.GONE);
        holder.textView.setVisibility(View.GONE);
        holder.parent.loadedStates.put(holder.position, false);
        if (holder.position == holder.parent.activity.position) {
            holder.parent.activity.saveButton.setEnabled(false);
        }
    }

    @Override
    public void onSuccess(String path) {
        // The downloaded file is decoded into the same scale view the loader owns.
        ScaleImageLoader.setImage(holder.imageView, new File(path));
        holder.progressBar.setVisibility(View.GONE);
        holder.textView.setVisibility(View.VISIBLE);

        holder.parent.loadedStates.put(holder.position, true);
        if (holder.position == holder.parent.activity.position) {
            holder.parent.activity.saveButton.setEnabled(true);
        }
    }

    FileLoadCallback(FullImageLoader holder) {
        this.holder = holder;
    }
}
