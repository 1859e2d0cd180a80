/*
 * Carries a shared post as chat message content: an id, a title, a summary, an image URL, an
 * integer type, tag text and an extra string. It also carries the inherited user info and
 * self-destruct settings. encode and the byte-array constructor convert it to and from UTF-8 JSON,
 * and encode turns "[/uXXXX]" markers in the title and summary into characters through getEmotion.
 * writeToParcel and the Parcel constructor, reached through CREATOR, copy the same data field by
 * field in one fixed order. The type decides whether the title is sent in the JSON at all.
 */
package io.rong.contactcard.message.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.library.util.common.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@DestructionTag
@MessageTag(value = "KKBL:DynamicMsg", flag = 3)
public class ShareMessage extends MessageContent {

    //分享id
    private String idStr;
    //标题
    private String title;
    //内容
    private String summary;
    //图片
    private String imgUrl;
    //类型，2：文章，其他：动态
    private int type;
    //来源标签
    private String tagStr;
    private String extra;

    /**
     * Sets all seven fields directly; the title and summary keep any [/uXXXX] markers until encode
     * converts them.
     */
    public ShareMessage(String idStr,String title,String summary,String imgUrl,int type,String tagStr,String extra){
        this.idStr = idStr;
        this.title = title;
        this.summary = summary;
        this.imgUrl = imgUrl;
        this.type = type;
        this.tagStr = tagStr;
        this.extra = extra;
    }

    public static ShareMessage obtain(String idStr,String title,String summary,String imgUrl,int type,String tagStr,String extra){
        return new ShareMessage(idStr,title,summary,imgUrl,type,tagStr,extra);
    }

    /**
     * Applies each key only when present, so absent keys leave the string fields null and type at
     * 0, which the item provider treats as a non-article. The burn keys come last. A non-boolean
     * isBurnAfterRead makes getBoolean throw, so burnDuration is then not read, though all earlier
     * fields stay set.
     */
    public ShareMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        Logger.log("jsonStr="+jsonStr);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("idStr")) {
                setIdStr(jsonObj.optString("idStr"));
            }
            if (jsonObj.has("title")){
                setTitle(jsonObj.optString("title"));
            }
            if (jsonObj.has("summary")) {
                setSummary(jsonObj.optString("summary"));
            }
            if (jsonObj.has("imgUrl")) {
                setImgUrl(jsonObj.optString("imgUrl"));
            }
            if (jsonObj.has("type")) {
                setType(jsonObj.optInt("type"));
            }
            if (jsonObj.has("tagStr")) {
                setTagStr(jsonObj.optString("tagStr"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("isBurnAfterRead")) {
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }

            if (jsonObj.has("burnDuration")) {
                setDestructTime(jsonObj.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * Any exception stops filling the object, but the keys added before it are still sent. A null
     * title or summary is left out of the object, and later keys are still written.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("idStr", getIdStr());
            // Only type 2 sends a title. For other types the receiver's title stays null, since
            // the byte-array constructor sets it only when the key exists.
            if (type == 2){
                jsonObj.put("title", getEmotion(getTitle()));
            }
            jsonObj.put("summary", getEmotion(getSummary()));
            jsonObj.put("imgUrl", getImgUrl());
            jsonObj.put("type", getType());
            jsonObj.put("tagStr", getTagStr());
            jsonObj.put("extra", getExtra());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }

            // The byte-array constructor reads these two keys back through setDestruct and
            // setDestructTime.
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        Logger.log("jsonObject="+jsonObj.toString());
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    // Replaces "[/uXXXX]" markers with the code point they encode
    private String getEmotion(String orgString) {
        // Example: "a[/u1F600]b" becomes a, then one code point, then b. Hex 1F600 is above
        // 0xFFFF, so toChars returns two UTF-16 chars. A null input returns null, and a marker
        // that is not a valid code point is kept as it is.
        if (orgString == null) {
            return null;
        }
        String regex = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(orgString);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            String replacement;
            try {
                // A hex run too large for an int, such as FFFFFFFFF, makes parseInt throw
                // NumberFormatException. That is a subclass of IllegalArgumentException, so it
                // lands in the same catch as a value toChars rejects.
                int inthex = Integer.parseInt(matcher.group(1), 16);
                char[] cs = Character.toChars(inthex);
                replacement = String.valueOf(cs);
            } catch (IllegalArgumentException e) {
                replacement = matcher.group();
            }
            // quoteReplacement is needed because decoded text can contain $ or a backslash. For
            // example [/u24] decodes to $, which appendReplacement would otherwise read as a group
            // reference and fail on.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(replacement));
        }
        // Copies the text after the last marker; without it everything past that marker would be
        // lost.
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    /**
     * Reads in the order writeToParcel writes. The destruct flag comes back as an int where 1
     * means true and any other value means false.
     */
    public ShareMessage(Parcel in) {
        idStr = in.readString();
        title = in.readString();
        summary = in.readString();
        imgUrl = in.readString();
        type = in.readInt();
        tagStr = in.readString();
        extra = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    public static final Parcelable.Creator<ShareMessage> CREATOR = new Creator<ShareMessage>() {
        @Override
        public ShareMessage createFromParcel(Parcel source) {
            return new ShareMessage(source);
        }

        @Override
        public ShareMessage[] newArray(int size) {
            return new ShareMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idStr);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(imgUrl);
        dest.writeInt(type);
        dest.writeString(tagStr);
        dest.writeString(extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());

        // The boolean is stored as 1 or 0 to match the == 1 check in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTagStr() {
        return tagStr;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
