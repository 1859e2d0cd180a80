package com.galvirex.imagegallery.library.fullscreen;

// Resets the shown download progress to 0%
class ProgressResetRunnable implements Runnable {

    final DownloadProgressListener holder;

    @Override
    public void run() {
        // The text view is changed directly, so this must run on the main thread.
        holder.loader.progressView.setText("0%");
    }

    ProgressResetRunnable(DownloadProgressListener holder) {
        this.holder = holder;
    }
}
