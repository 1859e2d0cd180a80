/*
 * Holds a user's login name, id and logo URL for parceling, and UserComparatorLetter sorts users
 * by loginName.
 */
package io.rong.contactcard.config.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 个人信息实体类
 */
data class UserSimpleBean(
    val loginName: String,
    val userId: String,
    val userLogoUrl: String
) : Parcelable {

    /**
     * CREATOR rebuilds instances through the Parcel constructor and gives newArray a null-filled
     * array.
     */
    companion object CREATOR : Parcelable.Creator<UserSimpleBean> {
        override fun createFromParcel(parcel: Parcel): UserSimpleBean {
            return UserSimpleBean(parcel)
        }

        override fun newArray(size: Int): Array<UserSimpleBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order loginName, userId, userLogoUrl is the Parcel format and must match the
     * constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginName)
        parcel.writeString(userId)
        parcel.writeString(userLogoUrl)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

}
