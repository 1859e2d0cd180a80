/*
 * Parcelable.Creator assigned to MicPositionChangeMessage.CREATOR: it rebuilds messages through
 * the protected Parcel constructor and creates typed arrays.
 */
package com.misavan.lib_im.im.message;

import android.os.Parcel;
import android.os.Parcelable;

final class MicPositionChangeMessageCreator implements Parcelable.Creator<MicPositionChangeMessage> {
    public MicPositionChangeMessage createFromParcel(Parcel source) {
        return new MicPositionChangeMessage(source);
    }

    public MicPositionChangeMessage[] newArray(int size) {
        return new MicPositionChangeMessage[size];
    }
}
