/*
 * Click handler for one gallery page that starts downloading its image when the page is tapped. It
 * holds the page's views, path and position, and DownloadCallback reads them back through its
 * holder field to update the progress bar, the text view and the adapter's loaded-state map.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvirex.imagegallery.library.util.download.DownloadUtils;

class DownloadClickListener implements View.OnClickListener {
    final FullScreenImageGalleryAdapter2 adapterHolder;
    final ProgressBar progressBar;
    final String imagePath;
    final SubsamplingScaleImageView imageView;
    final TextView titleView;
    final int position;
    DownloadClickListener(FullScreenImageGalleryAdapter2 fullScreenImageGalleryAdapter2, ProgressBar progressBar, String imagePath, SubsamplingScaleImageView imageView, TextView tv, int position) {
        this.adapterHolder = fullScreenImageGalleryAdapter2;
        this.progressBar = progressBar;
        this.imagePath = imagePath;
        this.imageView = imageView;
        this.titleView = tv;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar is shown before the call so that it stays visible while the download
        // runs; DownloadCallback hides it again on success or failure.
        DownloadUtils.download(imagePath, adapterHolder.activity,new DownloadCallback(this));
    }
}
