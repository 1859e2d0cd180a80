/*
 * Pairs a host Activity with a ResultCallback, both passed in at construction and kept in private
 * fields.
 */
package com.galvirex.imagegallery.library.model;

import android.app.Activity;

import app.picker.bridge.ResultCallback;

public class GalleryRequest {
    private Activity host;
    private ResultCallback callback;

    public GalleryRequest(Activity activity, ResultCallback callback) {
        host = activity;
        this.callback = callback;
    }

}
