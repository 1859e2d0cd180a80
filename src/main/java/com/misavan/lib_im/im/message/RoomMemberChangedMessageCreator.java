/*
 * Parcelable.Creator assigned to RoomMemberChangedMessage.CREATOR: it rebuilds messages through
 * the protected Parcel constructor and creates typed arrays.
 */
package com.misavan.lib_im.im.message;

import android.os.Parcel;
import android.os.Parcelable;

final class RoomMemberChangedMessageCreator implements Parcelable.Creator<RoomMemberChangedMessage> {
    public RoomMemberChangedMessage createFromParcel(Parcel source) {
        return new RoomMemberChangedMessage(source);
    }

    public RoomMemberChangedMessage[] newArray(int size) {
        return new RoomMemberChangedMessage[size];
    }
}
