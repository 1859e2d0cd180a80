/*
 * Holds a name and message pair that can pass between components as a Parcelable. Instances are
 * rebuilt from a Parcel through CREATOR, which reads the fields in the order writeToParcel wrote
 * them.
 */
package com.android.library.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An enum value as the server sends it: {"name":..,"message":..}.
 */
public class NormalObjectBean implements Parcelable {

    private String name;
    private String message;

    protected NormalObjectBean(Parcel in) {
        // Must read name then message to match writeToParcel; changing one order without the other
        // swaps the fields.
        name = in.readString();
        message = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NormalObjectBean> CREATOR = new Creator<NormalObjectBean>() {
        @Override
        public NormalObjectBean createFromParcel(Parcel in) {
            return new NormalObjectBean(in);
        }

        @Override
        public NormalObjectBean[] newArray(int size) {
            return new NormalObjectBean[size];
        }
    };
}
