/*
 * Holds one group's details and moves them through an Android Parcel, so writeToParcel and the
 * Parcel constructor (reached through CREATOR) must use the same field order.
 */
package io.rong.contactcard.config.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 群信息实体类
 */
data class GroupBean(
    val groupId: String,
    val groupLogoUrl: String,
    val groupMembers: Int,
    val groupName: String,
    val memo: String,
    val ownerId: String,
    val status: Status
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GroupBean> {
        override fun createFromParcel(parcel: Parcel): GroupBean {
            return GroupBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the format: two strings, an int, three strings, then status as a nested
     * Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupLogoUrl)
        parcel.writeInt(groupMembers)
        parcel.writeString(groupName)
        parcel.writeString(memo)
        parcel.writeString(ownerId)
        parcel.writeParcelable(status, flags)
    }

    /**
     * The reads mirror writeToParcel step by step, and Status's class loader is passed so its own
     * CREATOR can be found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Status::class.java.classLoader)
    )

}
