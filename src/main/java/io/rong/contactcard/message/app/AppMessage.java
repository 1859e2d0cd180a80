/*
 * Chat message content for an app recommendation, registered with RongIM under the tag
 * "KKBL:AppMsg" and holding seven strings. Within the app it is copied through Parcel:
 * writeToParcel and the Parcel constructor use one fixed field order, and CREATOR calls that
 * constructor. Over the wire, encode writes the fields as a UTF-8 JSON object, and the byte[]
 * constructor reads them back. Before encoding, name and tagStr pass through getEmotion, which
 * turns "[/u<hex>]" tokens into characters. Decoding does not reverse that step.
 */
package io.rong.contactcard.message.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.library.util.common.Logger;

import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "KKBL:AppMsg", flag = 3)
@DestructionTag
public class AppMessage extends MessageContent {

    /**
     * Required by Parcelable; both halves defer to the Parcel constructor and a plain array.
     */
    public static final Parcelable.Creator<AppMessage> CREATOR = new Parcelable.Creator<AppMessage>() {

        @Override
        public AppMessage createFromParcel(Parcel source) {
            return new AppMessage(source);
        }

        @Override
        public AppMessage[] newArray(int size) {
            return new AppMessage[size];
        }
    };
    /**
     * All seven fields may be null; the byte[] constructor leaves any missing JSON key null.
     */
    private String idStr;
    private String name;
    private String imgUrl;
    private String summary;
    private String tagStr;
    private String appUrl;
    private String extra;


    public AppMessage(String idStr, String name, String imgUrl, String summary, String tagStr, String appUrl, String extra) {
        this.idStr = idStr;
        this.name = name;
        this.imgUrl = imgUrl;
        this.appUrl = appUrl;
        this.summary = summary;
        this.tagStr = tagStr;
        this.extra = extra;
    }

    /**
     * 将大字符转为emoji
     */
    private String getEmotion(String input) {
        if (input == null) {
            return null;
        }
        // Example: "Hi[/u41]" matches group "41", parseInt gives 65, and the token becomes "A", so
        // the result is "HiA".
        Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher matcher = pattern.matcher(input);
        StringBuffer bs = new StringBuffer();
        while (matcher.find()) {
            String rep;
            try {
                rep = String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1), 16)));
            } catch (IllegalArgumentException e) {
                rep = matcher.group();
            }
            // quoteReplacement stops a "$" or "\" in the replacement from being read as a group
            // reference.
            matcher.appendReplacement(bs, Matcher.quoteReplacement(rep));
        }
        // Copies the text after the last match; without it everything past the final token would
        // be lost.
        matcher.appendTail(bs);
        return bs.toString();
    }

    public static AppMessage obtain(String idStr, String name, String imgUrl, String summary, String tagStr, String appUrl, String extra) {
        return new AppMessage(idStr, name, imgUrl, summary, tagStr, appUrl, extra);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        // Any exception stops the puts at that point, so the bytes hold only the keys written
        // before it. A null name or tagStr is left out of the JSON, like any other null field.
        try {
            jsonObj.put("idStr", getIdStr());
            jsonObj.put("name", getEmotion(getName()));
            jsonObj.put("imgUrl", getImgUrl());
            jsonObj.put("summary", getSummary());
            jsonObj.put("tagStr", getEmotion(getTagStr()));
            jsonObj.put("appUrl", getAppUrl());
            jsonObj.put("extra", getExtra());
        } catch (Exception ignored) {
            Logger.error(ignored.getMessage());
        }
        // UTF-8 here matches the charset the byte[] constructor uses to decode.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getExtra() {
        return extra;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getTagStr() {
        return tagStr;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay the same as the reads in the Parcel constructor, or the fields come
        // back shifted.
        dest.writeString(idStr);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeString(summary);
        dest.writeString(tagStr);
        dest.writeString(appUrl);
        dest.writeString(extra);
    }

    /**
     * Each field is set only if its key is present. On malformed JSON the error is logged and
     * every field stays null, with no exception reaching the caller.
     */
    public AppMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("idStr"))
                setIdStr(jsonObject.optString("idStr"));
            if (jsonObject.has("name"))
                setName(jsonObject.optString("name"));
            if (jsonObject.has("summary"))
                setSummary(jsonObject.optString("summary"));
            if (jsonObject.has("imgUrl"))
                setImgUrl(jsonObject.optString("imgUrl"));
            if (jsonObject.has("tagStr"))
                setTagStr(jsonObject.optString("tagStr"));
            if (jsonObject.has("appUrl"))
                setAppUrl(jsonObject.optString("appUrl"));
            if (jsonObject.has("extra"))
                setExtra(jsonObject.optString("extra"));
        } catch (JSONException e) {
            Logger.error("JSONException " + e.getMessage());
        }

    }

    public AppMessage(Parcel in) {
        // Reads in exactly the order writeToParcel writes.
        idStr = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        summary = in.readString();
        tagStr = in.readString();
        appUrl = in.readString();
        extra = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
