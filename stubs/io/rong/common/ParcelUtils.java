// Stand-in for RongCloud IMLib's io.rong.common.ParcelUtils.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads values in a Parcel; a Parcelable goes with a 0/1 presence mark. */
public class ParcelUtils {

    /**
     * A String is written here with no 0/1 presence mark, while RongCloud's ParcelUtils writes
     * that mark before every value, so the two byte layouts differ.
     */
    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, long value) {
        out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(out, 0);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt();
    }

    public static long readLongFromParcel(Parcel in) {
        return in.readLong();
    }

    /** Reads what writeToParcel(Parcel, Parcelable) wrote, through the class's CREATOR. */
    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        if (in.readInt() == 0) {
            return null;
        }
        try {
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            return type.cast(creator.createFromParcel(in));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " has no CREATOR", e);
        }
    }
}
