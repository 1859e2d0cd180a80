/*
 * Receives the progress and the result of one image download that a DownloadClickListener started,
 * and shows them in that listener's page views. onStart, onProgress and onFinish post runnables
 * through the adapter's activity, so their text changes run on the UI thread. onSuccess and
 * onFailure update the views and record the page's loaded flag directly.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

import com.android.library.tools.ImageLoader.scale.ScaleImageLoader;

import java.io.File;

class DownloadCallback implements com.galvirex.imagegallery.library.util.download.DownloadCallback {
    final DownloadClickListener holder;

    DownloadCallback(DownloadClickListener downloadClickListener) {
        this.holder = downloadClickListener;
    }

    @Override
    public void onFailure(Exception error) {

        holder.progressBar.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);
        // False marks this page as not loaded in the adapter's per-position map.
        holder.adapterHolder.loadedStates.put(holder.position,false);
    }

    @Override
    public void onFinish() {
        holder.adapterHolder.activity.runOnUiThread(new FinishUpdater(this));
    }

    @Override
    public void onProgress(int progress) {
        holder.adapterHolder.activity.runOnUiThread(new ProgressUpdater(this, progress));
    }

    @Override
    public void onStart() {
        holder.adapterHolder.activity.runOnUiThread(new ProgressResetRunnable(this));
    }

    @Override
    public void onSuccess(String result) {
        // Here result is the path of the downloaded file, which is loaded into the page's scale
        // image view.
        ScaleImageLoader.load(holder.imageView, new File(result));
        holder.progressBar.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);
        // True marks the page as loaded, keyed by the position that the click listener captured.
        holder.adapterHolder.loadedStates.put(holder.position,true);
    }
}
