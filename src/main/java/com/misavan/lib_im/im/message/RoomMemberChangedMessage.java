/*
 * Message content reporting a room member change: which kind of change and which user. The byte
 * constructor fills both strings from UTF-8 JSON, and getChangeType maps the stored string onto
 * the nested ChangeType enum. Parceling writes and reads the two fields in one order, and CREATOR
 * comes from RoomMemberChangedMessageCreator.
 */
package com.misavan.lib_im.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "KK:RMChangeMsg", flag = MessageTag.NONE)
public class RoomMemberChangedMessage extends MessageContent {

    private final String TAG = RoomMemberChangedMessage.class.getSimpleName();
    private String changeType;
    private String changeUserId;

    /**
     * optString gives "" for a missing key. Unparseable JSON only prints the exception and leaves
     * both fields null, so getChangeType then returns UNKNOWN.
     */
    public RoomMemberChangedMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            setChangeType(jsonObject.optString("changeType"));
            setChangeUserId(jsonObject.optString("changeUserId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * An unrecognised string maps to UNKNOWN. A null changeType also maps to UNKNOWN.
     */
    public RoomMemberChangedMessage.ChangeType getChangeType() {
        if (changeType == null) {
            return ChangeType.UNKNOWN;
        }
        try {
            // valueOf is case-sensitive: "JOIN" gives JOIN but "join" gives UNKNOWN, as does ""
            // from a missing key.
            return ChangeType.valueOf(changeType);
        } catch (IllegalArgumentException e) {
            return ChangeType.UNKNOWN;
        }
    }

    public String getChangeUserId() {
        return this.changeUserId;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setChangeUserId(String changeUserId) {
        this.changeUserId = changeUserId;
    }

    /**
     * changeType then changeUserId; the Parcel constructor reads them in the same order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.changeType);
        parcel.writeString(this.changeUserId);
    }

    /**
     * Android's Parcelable contract looks up a public static field with this exact name; the
     * static block assigns it.
     */
    public static final Parcelable.Creator<RoomMemberChangedMessage> CREATOR;

    public int describeContents() {
        return 0;
    }

    static {
        CREATOR = new RoomMemberChangedMessageCreator();
    }

    protected RoomMemberChangedMessage(Parcel in) {
        changeType = in.readString();
        changeUserId = in.readString();
    }

    /**
     * Constant names must match the incoming changeType strings exactly; UNKNOWN is the fallback
     * getChangeType returns.
     */
    public enum ChangeType {
        JOIN,
        LEAVE,
        KICK,
        FORBID_CHAT,
        CANCEL_FORBID,
        UNKNOWN;

        ChangeType() {
        }
    }
}
