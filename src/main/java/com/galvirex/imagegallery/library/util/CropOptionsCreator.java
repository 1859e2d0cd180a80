/*
 * Parcelable.Creator for CropOptions: createFromParcel hands the whole Parcel to CropOptions'
 * Parcel constructor, and newArray supplies a typed array of the requested size.
 */
package com.galvirex.imagegallery.library.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CropOptions from a Parcel.
 */
class CropOptionsCreator implements Parcelable.Creator<CropOptions> {
    @Override
    public CropOptions createFromParcel(Parcel source) {
        return new CropOptions(source);
    }

    @Override
    public CropOptions[] newArray(int size) {
        return new CropOptions[size];
    }
}
