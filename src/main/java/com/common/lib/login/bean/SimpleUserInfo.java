/*
 * Holds a user's sex, nickname and head image URL as plain strings and lets them travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order, and CREATOR rebuilds instances through that constructor. The
 * copy constructor gives a new holder with the same three references.
 */
package com.common.lib.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleUserInfo implements Parcelable{
    private String sex;
    private String nickName;
    private String headImgUrl;

    public SimpleUserInfo() {
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is sex, nickName, headImgUrl, and the Parcel constructor reads back in
        // exactly that order, so reordering either side silently swaps values.
        dest.writeString(this.sex);
        dest.writeString(this.nickName);
        dest.writeString(this.headImgUrl);
    }

    /**
     * A null source gives an object whose three fields stay null instead of throwing.
     */
    public SimpleUserInfo(SimpleUserInfo userInfo){
        if(userInfo != null){
            this.sex = userInfo.sex;
            this.nickName = userInfo.nickName;
            this.headImgUrl = userInfo.headImgUrl;
        }
    }

    protected SimpleUserInfo(Parcel in) {
        this.sex = in.readString();
        this.nickName = in.readString();
        this.headImgUrl = in.readString();
    }

    public static final Creator<SimpleUserInfo> CREATOR = new Creator<SimpleUserInfo>() {
        @Override
        public SimpleUserInfo createFromParcel(Parcel source) {
            return new SimpleUserInfo(source);
        }

        @Override
        public SimpleUserInfo[] newArray(int size) {
            return new SimpleUserInfo[size];
        }
    };
}
