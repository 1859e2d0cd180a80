/*
 * ProgressResetRunnable writes "0%" into the titleView of the holder inside the given
 * DownloadCallback.
 */
package com.galvirex.imagegallery.library.fullscreen;

// Resets the shown download progress to 0%
class ProgressResetRunnable implements Runnable {

    final DownloadCallback holder;

    @Override
    public void run() {
        holder.holder.titleView.setText("0%");
    }

    ProgressResetRunnable(DownloadCallback holder) {
        this.holder = holder;
    }
}
