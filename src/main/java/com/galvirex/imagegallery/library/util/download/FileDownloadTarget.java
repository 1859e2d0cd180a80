/*
 * Glide target that copies a finished download into the downloader's chosen cache file. It
 * forwards start, progress, finish and failure to the downloader's callback and skips each call
 * when that callback is null.
 */
package com.galvirex.imagegallery.library.util.download;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;

class FileDownloadTarget extends AbstractFileTarget {
	
	final File file;
	final FileDownloader downloader;
	
	FileDownloadTarget(FileDownloader downloader, String url, File file) {
		super(url);
		this.downloader = downloader;
		this.file = file;
	}

	@Override
    public void onResourceReady(File resource, Transition<? super File> glideAnimation) {
		// Calling super first unregisters the progress listener before the file is handled.
		super.onResourceReady(resource, glideAnimation);
        // An existing destination is reported as it is, without copying over it.
        if (!file.exists()) {	
        	downloader.copyFile(resource.getAbsolutePath(), file.getAbsolutePath());
        } else {
        	if (downloader.callback != null) {
        		downloader.callback.onSuccess(file.getAbsolutePath());
			}
        }
	}

    @Override
    public void onDownloadStart() {
		if (downloader.callback != null) {
			downloader.callback.onStart();
		}
    }

	@Override
    public void onLoadFailed(Drawable errorDrawable) {
    	super.onLoadFailed(errorDrawable);
		if (downloader.callback != null) {
			// Failure is reported with a null exception, so callbacks must handle null.
			downloader.callback.onFailure(null);
		}
    }
	
	@Override
	public void onProgress(int progress) {
		if (downloader.callback != null) {
			downloader.callback.onProgress(progress);
		}
	}

	@Override
	public void onFinish() {
		if (downloader.callback != null) {
			downloader.callback.onFinish();
		}
	}
}
