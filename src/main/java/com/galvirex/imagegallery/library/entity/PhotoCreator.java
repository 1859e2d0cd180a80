package com.galvirex.imagegallery.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Photo from the parcel that Photo.writeToParcel wrote.
 */
final class PhotoCreator implements Parcelable.Creator<Photo> {

    @Override
    public Photo createFromParcel(Parcel source) {
        return new Photo(source);
    }

    @Override
    public Photo[] newArray(int size) {
        return new Photo[size];
    }
}
