/*
 * Parcelable.Creator for GalleryOptions: createFromParcel passes the whole Parcel to
 * GalleryOptions' Parcel constructor, and newArray returns a typed array of the requested size.
 */
package com.galvirex.imagegallery.library.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GalleryOptions from a Parcel.
 */
class GalleryOptionsCreator implements Parcelable.Creator<GalleryOptions> {
    @Override
    public GalleryOptions createFromParcel(Parcel source) {
        return new GalleryOptions(source);
    }

    @Override
    public GalleryOptions[] newArray(int size) {
        return new GalleryOptions[size];
    }
}
