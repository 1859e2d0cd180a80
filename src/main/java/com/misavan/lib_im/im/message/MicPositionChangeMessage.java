/*
 * Message content reporting a change of mic position between two users. The byte constructor reads
 * three strings from UTF-8 JSON, and getBehaviorType turns the stored type string into a
 * MicBehaviorType. writeToParcel and the Parcel constructor share one field order, and CREATOR
 * comes from MicPositionChangeMessageCreator.
 */
package com.misavan.lib_im.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.misavan.lib_im.model.MicBehaviorType;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "KK:MPChangeMsg", flag = MessageTag.NONE)
public class MicPositionChangeMessage extends MessageContent {

    private static final String TAG = "MicPositionChangeMessage";

    private String micChangeType;
    private String toChangeUserId;
    private String fromChangeUserId;

    /**
     * Missing keys become "" through optString. If the JSON cannot be parsed, the exception is
     * only printed and all three fields stay null.
     */
    public MicPositionChangeMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            setMicChangeType(jsonObject.optString("micChangeType"));
            setToChangeUserId(jsonObject.optString("toChangeUserId"));
            setFromChangeUserId(jsonObject.optString("fromChangeUserId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * micChangeType must exactly match a MicBehaviorType constant name. Any other string, "" from
     * a missing key and null after a failed parse map to UnKnown.
     */
    public MicBehaviorType getBehaviorType() {
        if (micChangeType == null) {
            return MicBehaviorType.UnKnown;
        }
        try {
            return MicBehaviorType.valueOf(micChangeType);
        } catch (IllegalArgumentException e) {
            return MicBehaviorType.UnKnown;
        }
    }

    public String getFromChangeUserId() {
        return this.fromChangeUserId;
    }

    public String getMicChangeType() {
        return this.micChangeType;
    }

    public String getToChangeUserId() {
        return this.toChangeUserId;
    }

    public void setFromChangeUserId(String fromChangeUserId) {
        this.fromChangeUserId = fromChangeUserId;
    }

    public void setMicChangeType(String micChangeType) {
        this.micChangeType = micChangeType;
    }

    public void setToChangeUserId(String toChangeUserId) {
        this.toChangeUserId = toChangeUserId;
    }

    /**
     * Order micChangeType, toChangeUserId, fromChangeUserId must match the Parcel constructor;
     * swapping entries would swap the two user ids on read.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.micChangeType);
        parcel.writeString(this.toChangeUserId);
        parcel.writeString(this.fromChangeUserId);
    }

    /**
     * Required by Android's Parcelable contract under exactly this name; set in the static block.
     */
    public static final Parcelable.Creator<MicPositionChangeMessage> CREATOR;

    public int describeContents() {
        return 0;
    }

    static {
        CREATOR = new MicPositionChangeMessageCreator();
    }

    /**
     * Mirrors writeToParcel's order; a null written there reads back as null.
     */
    protected MicPositionChangeMessage(Parcel in) {
        micChangeType = in.readString();
        toChangeUserId = in.readString();
        fromChangeUserId = in.readString();
    }

}
