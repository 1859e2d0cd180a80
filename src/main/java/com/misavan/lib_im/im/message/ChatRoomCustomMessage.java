/*
 * Chat room message content tied to the tag in its MessageTag annotation. The byte constructor
 * fills five string fields from UTF-8 JSON, and writeToParcel with the Parcel constructor carry
 * the same five fields in a fixed order. CREATOR, built from ChatRoomCustomMessageCreator, lets
 * Android rebuild instances from a Parcel.
 */
package com.misavan.lib_im.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "KK:RCCMsg", flag = MessageTag.NONE)
public class ChatRoomCustomMessage extends MessageContent {

    private static final String TAG = "ChatRoomCustomMessage";

    private String content;
    private String chatroomId;
    private String msgType;
    private String fromUserId;
    private String extra;

    public ChatRoomCustomMessage() {
    }

    /**
     * optString returns "" for a missing key and turns non-string values into text, so after a
     * good parse no field is null. Malformed JSON throws before any setter runs, the exception is
     * only printed, and all five fields stay null.
     */
    public ChatRoomCustomMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            setExtra(jsonObject.optString("extra"));
            setMsgType(jsonObject.optString("msgType"));
            setContent(jsonObject.optString("content"));
            setFromUserId(jsonObject.optString("fromUserId"));
            setChatroomId(jsonObject.optString("chatroomId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public byte[] encode() {
        return new byte[0];
    }

    public String getChatroomId() {
        return this.chatroomId;
    }

    public String getContent() {
        return this.content;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getFromUserId() {
        return this.fromUserId;
    }

    public String getMsgType() {
        return this.msgType;
    }

    /**
     * 房间id
     *
     * @param chatroomId
     */
    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Field order (content, chatroomId, msgType, fromUserId, extra) must match the Parcel
     * constructor's reads. Any mismatch would put values into the wrong fields on the receiving
     * side.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.content);
        parcel.writeString(this.chatroomId);
        parcel.writeString(this.msgType);
        parcel.writeString(this.fromUserId);
        parcel.writeString(this.extra);
    }

    /**
     * Android's Parcelable contract needs a public static field with exactly this name. It is
     * assigned in the static block below.
     */
    public static final Parcelable.Creator<ChatRoomCustomMessage> CREATOR;

    public int describeContents() {
        return 0;
    }

    static {
        CREATOR = new ChatRoomCustomMessageCreator();
    }

    /**
     * Reads in the same order writeToParcel writes. A field written as null reads back as null.
     */
    protected ChatRoomCustomMessage(Parcel in) {
        content = in.readString();
        chatroomId = in.readString();
        msgType = in.readString();
        fromUserId = in.readString();
        extra = in.readString();
    }

    public static enum SpecialMessageType {
        ESPW_SPECIAL_MSG_TYPE,
        ESPW_ROOM_REFRESH_TYPE;

        private SpecialMessageType() {
        }
    }


}
