package com.android.library.tools.ImageLoader.base;

import android.net.Uri;

import java.io.File;

/**
 * Entry point of image loading: each load starts a request builder for one source (a URL or
 * path, a file, a content uri or a drawable id); Glide does the loading.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader with() {
        return INSTANCE;
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(url);
    }

    public ImageRequestBuilder load(File file) {
        return new ImageRequestBuilder(file);
    }

    public ImageRequestBuilder load(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public ImageRequestBuilder load(int resId) {
        return new ImageRequestBuilder(resId);
    }

    public ImageRequestBuilder loadUrl(String url) {
        return load(url);
    }
}
