/*
 * Holds a message and name pair and lets it travel inside a Parcel, as GroupBean does with its
 * status.
 */
package io.rong.contactcard.config.bean

import android.os.Parcel
import android.os.Parcelable

data class Status(
        val message: String,
        val name: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(parcel)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * message is written before name, and the Parcel constructor reads them back in that order, so
     * both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(name)
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

}
