/*
 * Photo holds one image's id, its urls and two flags, and can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and the static CREATOR is how the framework rebuilds instances. equals and hashCode let
 * photos be compared by id and urls.
 */
package com.galvirex.imagegallery.library.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A single photo entity that stores its url and thumbnail url.
 */
public class Photo implements Parcelable {

    private int id;
    private String url;
    private String originalUrl;
    /**
     * selected, thumbnailUrl and cached are carried through parcels but are left out of equals.
     */
    private boolean selected;
    private String thumbnailUrl;
    private String fullImageUrl;
    private boolean cached;

    public Photo(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Photo)) {
            return false;
        } else {
            Photo another = (Photo) o;
            // TextUtils.equals treats two nulls as equal, so photos whose urls were never set
            // still compare equal when their ids match.
            return this.id == another.id
                    && TextUtils.equals(this.fullImageUrl, another.fullImageUrl)
                    && TextUtils.equals(this.originalUrl, another.originalUrl)
                    && TextUtils.equals(this.url, another.url);
        }
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, which stays consistent with equals because equal photos must
        // share an id.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back in this exact order, so any field added here
        // must be added there in the same place.
        dest.writeInt(this.id);
        dest.writeString(this.url);
        // A Parcel has no boolean write here, so true is stored as 1 and false as 0, and the
        // reader turns any nonzero byte back into true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.thumbnailUrl);
        dest.writeByte(this.cached ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullImageUrl);
        dest.writeString(this.originalUrl);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    /**
     * Leaves id at 0 and every url null.
     */
    public Photo() {
    }

    protected Photo(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();
        this.selected = in.readByte() != 0;
        this.thumbnailUrl = in.readString();
        this.cached = in.readByte() != 0;
        this.fullImageUrl = in.readString();
        this.originalUrl = in.readString();
    }

    public static final Parcelable.Creator<Photo> CREATOR = new PhotoCreator();
}
