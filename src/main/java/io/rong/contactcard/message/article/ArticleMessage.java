/*
 * Carries a shared article card (id, title, summary, image URL, tag, extra, type) as a chat
 * message that can also burn after reading. encode turns the fields into UTF-8 JSON, and the
 * byte[] constructor reads that JSON back. The title and summary have their "[/uHEX]" tokens
 * expanded on the way out, but are not changed back on the way in. writeToParcel and the Parcel
 * constructor copy the same fields in one fixed order, followed by the sender's user info and the
 * burn settings, so these two must change together. Both decoders start with type at 2, keep it
 * when the source gives none, and leave every other missing field null.
 */
package io.rong.contactcard.message.article;

import android.os.Parcel;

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

/**
 *
 * 分享文章消息
 *
 */
@MessageTag(value = "KKBL:DynamicCardMsg", flag = 3)
@DestructionTag()
public class ArticleMessage extends MessageContent {

    /**
     * Defaults to 2, the only type for which encode writes a title, and the byte[] constructor
     * keeps 2 when the JSON has no "type" key.
     */
    private int type = 2;
    private String title;
    private String summary;
    private String imgUrl;
    private String idStr;
    private String tagStr;
    private String extra;

    /**
     * Replaces each "[/uHEX]" token with the character for that hex code point, so "a[/u41]b"
     * becomes "aAb". Text without tokens comes back unchanged. A null argument returns null.
     */
    private String getEmotion(String all) {
        if (all == null) {
            return null;
        }
        Pattern p = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher m = p.matcher(all);
        StringBuffer sb = new StringBuffer();
        while (m.find()){
            String rep;
            try {
                // A hex value too large for an int, or above the Unicode range (such as
                // "[/u110000]"), throws IllegalArgumentException and the token is kept as written.
                rep = String.valueOf(Character.toChars(Integer.parseInt(m.group(1), 16)));
            } catch (IllegalArgumentException e) {
                rep = m.group();
            }
            // quoteReplacement is needed because a decoded "$" or "\" (for example from "[/u24]")
            // would otherwise be read as a group reference or an escape and make appendReplacement
            // throw.
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        // Copies the text after the last token, or the whole input when no token matched.
        m.appendTail(sb);
        return sb.toString();
    }

    public ArticleMessage(String idStr, String title, String summary, String imgUrl, String tagStr, String extra) {
        this.idStr = idStr;
        this.title = title;
        this.summary = summary;
        this.imgUrl = imgUrl;
        this.tagStr = tagStr;
        this.extra = extra;
    }

    public static ArticleMessage obtain(String idStr, String title, String summary, String imgUrl, String tagStr, String extra){
        return new ArticleMessage(idStr, title, summary, imgUrl, tagStr, extra);
    }

    @Override
    public byte[] encode() {
        // Any exception below is only logged, and the partly filled object is still sent, so every
        // key after the failing put is missing. A null title or summary is left out of the JSON.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idStr", getIdStr());
            // For any other type the "title" key is left out, so the receiver's title stays null.
            if (type == 2){
                jsonObject.put("title", getEmotion(getTitle()));
            }

            jsonObject.put("summary", getEmotion(getSummary()));
            jsonObject.put("imgUrl",getImgUrl());
            jsonObject.put("type",getType());
            jsonObject.put("tagStr", getTagStr());
            jsonObject.put("extra", getExtra());
            if (getJSONUserInfo() != null) {
                // The user JSON comes from the MessageContent base; putOpt would also skip a null,
                // so the check only saves a key.
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            // 阅后即焚
            jsonObject.put("isBurnAfterRead", isDestruct());
            // These two keys match those that the byte[] constructor reads, so burn-after-read
            // settings survive a round trip.
            jsonObject.put("burnDuration", getDestructTime());
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }

        Logger.log("jsonObject=" + jsonObject.toString());
        // UTF-8 here pairs with the UTF-8 decoding in the byte[] constructor.
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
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

    public String getSummary() {
        return summary;
    }

    public String getTagStr() {
        return tagStr;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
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

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     *
     * 将消息内容写入 Parcel
     *
     * @param dest  写入的 Parcel
     * @param flags 写入标志
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order is idStr, title, summary, imgUrl, type, tagStr, extra, user, destruct
        // flag, destruct time, and the Parcel constructor reads in exactly this order. Adding or
        // moving a field on one side only shifts every read after it.
        dest.writeString(this.idStr);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.type);
        dest.writeString(this.tagStr);
        dest.writeString(this.extra);
        // The burn flag is written as an int (1 or 0), and the reader treats only 1 as true.
        ParcelUtils.writeToParcel(dest, getUserInfo());
        // 是否阅后即焚
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        // 阅后即焚时间
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * 描述 Parcel 对象中的内容，通常设置 0
     *
     * @return 0 标准实现
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     *
     * Parcel 包装构造方法
     *
     * @param in 传入的 Parcel
     */
    public ArticleMessage(Parcel in) {
        // 一定要保证读和写的顺序一致
        idStr = in.readString();
        title = in.readString();
        summary = in.readString();
        imgUrl = in.readString();
        type = in.readInt();
        tagStr = in.readString();
        extra = in.readString();
        // Reads the user info, flag and time with the ParcelUtils helpers that match the ones used
        // to write them.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        // 是否阅后即焚
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        // 阅后即焚时间
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }


    /**
     * Android rebuilds messages from a Parcel through this creator, which calls the Parcel
     * constructor.
     */
    public static final Creator<ArticleMessage> CREATOR = new Creator<ArticleMessage>() {
        @Override
        public ArticleMessage createFromParcel(Parcel source) {
            return new ArticleMessage(source);
        }

        @Override
        public ArticleMessage[] newArray(int size) {
            return new ArticleMessage[size];
        }
    };


    public ArticleMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        Logger.log("jsonStr=" + jsonStr);

        try {
            // Each key is applied only if present, so absent keys keep the defaults (type 2, the
            // rest null).
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("idStr")) {
                setIdStr(jsonObject.optString("idStr"));
            }
            if (jsonObject.has("title")) {
                setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("summary")) {
                setSummary(jsonObject.optString("summary"));
            }
            if (jsonObject.has("imgUrl")) {
                setImgUrl(jsonObject.optString("imgUrl"));
            }
            if (jsonObject.has("type")) {
                setType(jsonObject.optInt("type"));
            }
            if (jsonObject.has("tagStr")) {
                setTagStr(jsonObject.optString("tagStr"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }

            if (jsonObject.has("user")) {
                // getJSONObject throws if "user" is not an object, and the catch then ends
                // parsing, so the burn settings below are not read.
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

            if (jsonObject.has("isBurnAfterRead")) {
                setDestruct(jsonObject.getBoolean("isBurnAfterRead"));
            }
            if (jsonObject.has("burnDuration")) {
                setDestructTime(jsonObject.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            // Fields set before the failing key are kept, and the later ones keep their defaults.
            Logger.log(e.getMessage());
        }
    }
}
