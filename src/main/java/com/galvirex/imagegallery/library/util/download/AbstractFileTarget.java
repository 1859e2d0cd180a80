/*
 * Base Glide target that downloads a URL to a File and ties the load to OkHttpProgressHelper's
 * progress listeners. When the load starts it registers itself under the URL; when the load fails,
 * completes or is cleared, it unregisters. It asks Glide for the original size and stores the
 * Request that Glide hands it. Subclasses handle the finished file and the progress events.
 */
package com.galvirex.imagegallery.library.util.download;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.io.File;

public abstract class AbstractFileTarget implements Target<File>, OkHttpProgressHelper.ProgressListener {

    private final int width;
    private final int height;
    private final String url;

    private Request request;

    protected AbstractFileTarget(String url) {
        this(SIZE_ORIGINAL, SIZE_ORIGINAL, url);
    }

    @Override public void onStart() {}

    @Override public void onStop() {}

    @Override public void onDestroy() {}

    @Override public void onLoadStarted(Drawable placeholder) {
        OkHttpProgressHelper.register(url, this);
    }

    @Override public void onLoadFailed(Drawable errorDrawable) {
        OkHttpProgressHelper.remove(url);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> glideAnimation) {
        OkHttpProgressHelper.remove(url);
    }

    @Override public void onLoadCleared(Drawable placeholder) {
        OkHttpProgressHelper.remove(url);
    }

    /**
     * The size is reported at once. With SIZE_ORIGINAL set by the only constructor path, Glide's
     * dimension check passes, so the exception branch is not reached through the shown
     * constructors.
     */
    @Override public final void getSize(SizeReadyCallback cb) {
        if (Util.isValidDimensions(width, height)) {
            cb.onSizeReady(width, height);
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
    }

    /**
     * Nothing to remove, since getSize answers synchronously and keeps no callback.
     */
    @Override public void removeCallback(SizeReadyCallback cb) {
    }

    @Override public void setRequest(Request request) {
        this.request = request;
    }

    @Override public Request getRequest() {
        return request;
    }

    private AbstractFileTarget(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
