/*
 * Runnable that writes one download progress value into the page's text view; for example, 42
 * becomes "42%".
 */
package com.galvirex.imagegallery.library.fullscreen;

class ProgressUpdater implements Runnable {
    final DownloadCallback outer;
    final int percent;

    ProgressUpdater(DownloadCallback downloadCallback, int percent) {
        this.outer = downloadCallback;
        this.percent = percent;
    }

    @Override
    public void run() {
        outer.holder.titleView.setText(percent + "%");
    }
}
