// Stand-in for RongCloud IMLib's io.rong.message.VoiceMessage (the type and its name only: nothing
// here records or plays voice).
package io.rong.message;

import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A voice clip's length in seconds, as {"duration": n}. */
@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private int duration;

    public VoiceMessage(byte[] data) {
        try {
            duration = new JSONObject(new String(data, StandardCharsets.UTF_8)).optInt("duration");
        } catch (JSONException e) {
            RLog.e("VoiceMessage", "JSONException " + e.getMessage());
        }
    }

    protected VoiceMessage(Parcel in) {
        duration = in.readInt();
    }

    @Override
    public byte[] encode() {
        // Only the duration is written. The IMLib VoiceMessage also carries the audio itself,
        // encoded as base64 "content", along with its "extra" text.
        return ("{\"duration\":" + duration + "}").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel source) {
            return new VoiceMessage(source);
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
