/*
 * FullImageLoader drives the image loading for one full-screen page, holding that page's views,
 * the image path and its position. When a callback it is registered for fires, whether success or
 * failure, it calls load, which downloads the path again through DownloadUtils with a
 * FileLoadCallback. On success it first shows the delivered file and marks this view as the
 * adapter's current view.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.library.tools.ImageLoader.scale.ScaleImageLoader;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvirex.imagegallery.library.util.download.DownloadUtils;
import com.galvirex.imagegallery.library.util.download.DownloadCallbackAdapter;

import java.io.File;

class FullImageLoader extends DownloadCallbackAdapter {

    /**
     * The adapter supplies the activity used for the download and the shared loadedStates map.
     */
    final FullScreenImageGalleryAdapter2 parent;
    final SubsamplingScaleImageView imageView;
    final String path;
    final ProgressBar progressBar;
    final TextView textView;
    /**
     * This index is compared with the activity's position to decide whether the save button
     * follows this page.
     */
    final int position;

    @Override
    public void onFailure(Exception e) {
        // A failure still goes on to the full download, so the page can load even when this first
        // result is missing.
        load();
    }

    @Override
    public void onSuccess(String path) {
        ScaleImageLoader.setImage(imageView, new File(path));
        parent.setCurrentView(imageView);
        load();
    }

    // Downloads the image at the field path, then shows it through FileLoadCallback
    void load() {
        DownloadUtils.download(path, parent.activity, new FileLoadCallback(this));
    }

    FullImageLoader(FullScreenImageGalleryAdapter2 parent,
                    SubsamplingScaleImageView imageView,
                    String path, ProgressBar progressBar, TextView textView, int position) {
        this.parent = parent;
        this.imageView = imageView;
        this.path = path;
        this.progressBar = progressBar;
        this.textView = textView;
        this.position = position;
    }
}
