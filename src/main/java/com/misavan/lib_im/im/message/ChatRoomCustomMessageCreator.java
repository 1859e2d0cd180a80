/*
 * Parcelable.Creator behind ChatRoomCustomMessage.CREATOR: it rebuilds a message through the
 * protected Parcel constructor and allocates typed arrays.
 */
package com.misavan.lib_im.im.message;

import android.os.Parcel;
import android.os.Parcelable;

final class ChatRoomCustomMessageCreator implements Parcelable.Creator<ChatRoomCustomMessage> {
    public ChatRoomCustomMessage createFromParcel(Parcel source) {
        return new ChatRoomCustomMessage(source);
    }

    public ChatRoomCustomMessage[] newArray(int size) {
        return new ChatRoomCustomMessage[size];
    }
}
