/*
 * Defines a custom Rong IM message content that carries five strings: operation, source and target
 * user ids, message and extra. It converts those fields to and from two forms. One is UTF-8 JSON
 * bytes, written by encode and read by the byte-array constructor. The other is an Android Parcel,
 * written by writeToParcel and read back by the Parcel constructor through CREATOR. New outgoing
 * instances come from obtain.
 */
package com.misavan.android.lib.lib_mim_rong.rong.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "KK:RURCMsg",flag = 0)
public class FriendRemoveMessage extends MessageContent {

    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;
    private String extra;

    /**
     * Leaves extra null, so encode drops the extra key unless setExtra is called first.
     */
    public static FriendRemoveMessage obtain(String operation,String sourceUserId , String targetUserId, String message) {
        FriendRemoveMessage friendMessage = new FriendRemoveMessage();
        friendMessage.operation =operation;
        friendMessage.sourceUserId = sourceUserId;
        friendMessage.targetUserId = targetUserId;
        friendMessage.message=message;
        return friendMessage;
    }

    /**
     * Parses the JSON that encode produces. optString turns any absent key into an empty string,
     * not null. If the JSON is malformed, the error is logged and every field stays null, with no
     * exception thrown to the caller.
     */
    public FriendRemoveMessage(byte[] data) {

        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setOperation(jsonObject.optString("operation"));
            setSourceUserId(jsonObject.optString("sourceUserId"));
            setTargetUserId(jsonObject.optString("targetUserId"));
            setMessage(jsonObject.optString("message"));
            setExtra(jsonObject.optString("extra"));

        } catch (JSONException e) {
            RLog.e("FriendRemoveMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode(){

        JSONObject jsonObject = new JSONObject();
        try {

            // putOpt skips null values, so a null id is left out of the JSON and decodes back as
            // an empty string.
            jsonObject.putOpt("operation", operation);
            jsonObject.putOpt("sourceUserId", sourceUserId);
            jsonObject.putOpt("targetUserId", targetUserId);

            // A null or empty message or extra is left out entirely; the decoder reads the missing
            // key as an empty string.
            if (!TextUtils.isEmpty(message))
                jsonObject.putOpt("message", message);
            if (!TextUtils.isEmpty(getExtra()))
                jsonObject.putOpt("extra", getExtra());
        } catch (JSONException e) {
            RLog.e("FriendRemoveMessage", "JSONException " + e.getMessage());
        }

        // The bytes are returned even after a logged JSONException, holding only the keys put
        // before the failure.
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public String getOperation() {
        return operation;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order sets the parcel layout, and the Parcel constructor reads in the same
        // order. A new field must be added at the same position in both.
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, sourceUserId);
        ParcelUtils.writeToParcel(dest, targetUserId);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, extra);

    }

    /**
     * Private, so outside code builds instances through obtain or one of the decoding
     * constructors.
     */
    private FriendRemoveMessage() {

    }

    public FriendRemoveMessage(Parcel in){
        operation =ParcelUtils.readFromParcel(in);
        sourceUserId = ParcelUtils.readFromParcel(in);
        targetUserId = ParcelUtils.readFromParcel(in);
        message=ParcelUtils.readFromParcel(in);
        extra=ParcelUtils.readFromParcel(in);
    }

    /**
     * Android calls createFromParcel to rebuild instances; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<FriendRemoveMessage> CREATOR = new Creator<FriendRemoveMessage>() {

        @Override
        public FriendRemoveMessage createFromParcel(Parcel source) {
            return new FriendRemoveMessage(source);
        }

        @Override
        public FriendRemoveMessage[] newArray(int size) {
            return new FriendRemoveMessage[size];
        }
    };

}
