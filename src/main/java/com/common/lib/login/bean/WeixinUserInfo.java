/*
 * Carries a WeChat user between screens through a Parcel, adding unionId and openId to the profile
 * fields of SimpleUserInfo. writeToParcel and the Parcel constructor must stay in step: first the
 * parent's fields, then unionId, then openId.
 */
package com.common.lib.login.bean;

import android.os.Parcel;

/**
 * A WeChat user: the profile of SimpleUserInfo plus the WeChat ids.
 */
public class WeixinUserInfo extends SimpleUserInfo {

    private String unionId;
    private String openId;

    public String getUnionId() {
        return unionId;
    }

    public String getOpenId() {
        return openId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here must match the reads in the Parcel constructor, or openId would be read
        // into unionId.
        dest.writeString(this.unionId);
        dest.writeString(this.openId);
    }

    protected WeixinUserInfo(Parcel in) {
        super(in);
        this.unionId = in.readString();
        this.openId = in.readString();
    }

    /**
     * Used by Android to rebuild a WeixinUserInfo from a parcel; newArray only allocates an empty
     * array of that size.
     */
    public static final Creator<WeixinUserInfo> CREATOR = new Creator<WeixinUserInfo>() {
        @Override
        public WeixinUserInfo createFromParcel(Parcel source) {
            return new WeixinUserInfo(source);
        }

        @Override
        public WeixinUserInfo[] newArray(int size) {
            return new WeixinUserInfo[size];
        }
    };
}
