/*
 * Holds a list of selectable users and the id of the default one. create turns a JSONObject into
 * an instance through Gson, matching JSON keys to the field names userSimples and defaultUserId.
 * writeToParcel and the Parcel constructor move the same two fields between components, list
 * first.
 */
package com.common.lib.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserSelectInfo implements Parcelable {

    private List<UserSimple> userSimples = new ArrayList<>();
    private String defaultUserId;

    /**
     * Calling obj.toString() means a null argument throws NullPointerException, and a new Gson is
     * built on every call.
     */
    public static UserSelectInfo create(JSONObject obj){
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(obj.toString(), UserSelectInfo.class);
    }
    public String getDefaultUserId() {
        return defaultUserId;
    }

    public List<UserSimple> getUserSimples() {
        return userSimples;
    }

    public void setDefaultUserId(String defaultUserId) {
        this.defaultUserId = defaultUserId;
    }

    public void setUserSimples(List<UserSimple> userSimples) {
        this.userSimples = userSimples;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.userSimples);
        dest.writeString(this.defaultUserId);
    }

    protected UserSelectInfo(Parcel in) {
        // The field initializer has already made userSimples an empty ArrayList, so readList
        // appends into it. UserSimple's class loader lets the Parcel find UserSimple.CREATOR for
        // each item.
        in.readList(this.userSimples, UserSimple.class.getClassLoader());
        this.defaultUserId = in.readString();
    }

    public static final Creator<UserSelectInfo> CREATOR = new Creator<UserSelectInfo>() {
        @Override
        public UserSelectInfo createFromParcel(Parcel source) {
            return new UserSelectInfo(source);
        }

        @Override
        public UserSelectInfo[] newArray(int size) {
            return new UserSelectInfo[size];
        }
    };
}
