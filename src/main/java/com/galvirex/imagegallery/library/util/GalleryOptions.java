/*
 * Parcelable gallery settings: grid span count (default 5), whether cropping is on, and nested
 * crop options, which start out null.
 */
package com.galvirex.imagegallery.library.util;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryOptions implements Parcelable {

    public int spanCount = 5;
    public boolean cropEnabled = false;
    public CropOptions cropOptions;

    public GalleryOptions() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.spanCount);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.cropEnabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.cropOptions, flags);
    }

    protected GalleryOptions(Parcel in) {
        this.spanCount = in.readInt();
        this.cropEnabled = in.readByte() != 0;
        // The class loader lets the nested CropOptions be rebuilt; a null cropOptions round-trips
        // as null.
        this.cropOptions = in.readParcelable(CropOptions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GalleryOptions> CREATOR = new GalleryOptionsCreator();
}
