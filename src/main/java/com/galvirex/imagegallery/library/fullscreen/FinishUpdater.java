/*
 * Runnable posted when a download finishes; it sets the page's text view to "100%" on the UI
 * thread.
 */
package com.galvirex.imagegallery.library.fullscreen;

class FinishUpdater implements Runnable {
    final DownloadCallback outer;

    FinishUpdater(DownloadCallback downloadCallback) {
        this.outer = downloadCallback;
    }

    @Override
    public void run() {
        outer.holder.titleView.setText("100%");
    }
}
