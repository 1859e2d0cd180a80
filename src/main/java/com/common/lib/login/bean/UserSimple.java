/*
 * Describes one user entry: id, name, logo URL, a raw map, a forbidden flag and an isChecked flag.
 * writeToParcel and the Parcel constructor move only userId, userName, forbidden and userLogoUrl,
 * in that order. After a Parcel round trip, therefore, the map is null and isChecked is false.
 */
package com.common.lib.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class UserSimple implements Parcelable {
    private String userId;
    private String userName;
    private String userLogoUrl;
    /**
     * A raw Map with no key or value types declared, so callers must cast whatever they read from
     * it.
     */
    private Map thirdChannelAndLogoUrlMap;
    private boolean forbidden;
    /**
     * Kept in memory only; it is not written to the Parcel, so it resets to false when an entry is
     * rebuilt from one.
     */
    private boolean isChecked;

    public Map getThirdChannelAndLogoUrlMap() {
        return thirdChannelAndLogoUrlMap;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isForbidden() {
        return forbidden;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public void setThirdChannelAndLogoUrlMap(Map thirdChannelAndLogoUrlMap) {
        this.thirdChannelAndLogoUrlMap = thirdChannelAndLogoUrlMap;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogoUrl(String userLogoUrl) {
        this.userLogoUrl = userLogoUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // The boolean goes out as one byte, 1 or 0, and the constructor treats any non-zero byte
        // as true. Its position between userName and userLogoUrl must stay the same on the read
        // side.
        dest.writeByte(this.forbidden ? (byte) 1 : (byte) 0);
        dest.writeString(this.userLogoUrl);
    }

    protected UserSimple(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.forbidden = in.readByte() != 0;
        this.userLogoUrl = in.readString();
    }

    public static final Parcelable.Creator<UserSimple> CREATOR = new Parcelable.Creator<UserSimple>() {
        @Override
        public UserSimple createFromParcel(Parcel source) {return new UserSimple(source);}

        @Override
        public UserSimple[] newArray(int size) {return new UserSimple[size];}
    };
}
