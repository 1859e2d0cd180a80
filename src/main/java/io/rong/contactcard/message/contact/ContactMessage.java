/*
 * Carries a shared contact card (id, name, image URL, type, tag, extra) as a chat message. encode
 * writes the fields as UTF-8 JSON, expanding "[/uHEX]" tokens in the name and tag, and the byte[]
 * constructor reads the keys back without reversing that. The Parcel path copies the same six
 * fields in one fixed order and nothing else, so user info and burn settings set on this message
 * do not travel through a Parcel.
 */
package io.rong.contactcard.message.contact;

import android.os.Parcel;

import com.android.library.util.common.Logger;

import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 分享名片消息
 *
 */
@MessageTag(value = "KKBL:ContactCardMsg", flag = 3)
@DestructionTag()
public class ContactMessage extends MessageContent {


    private String idStr;
    private String name;
    private String imgUrl;
    /**
     * Defaults to 0, unlike ArticleMessage's 2, whenever a decoder finds no type.
     */
    private int type;
    private String tagStr;
    private String extra;

    /**
     * Same token expansion as in ArticleMessage: "[/u41]" becomes "A". A null argument returns
     * null.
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
                // As in ArticleMessage, a hex value that overflows an int or falls outside Unicode
                // leaves the token unchanged.
                rep = String.valueOf(Character.toChars(Integer.parseInt(m.group(1), 16)));
            } catch (IllegalArgumentException e) {
                rep = m.group();
            }
            // Quoting keeps a decoded "$" or "\" from being read as replacement syntax.
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public ContactMessage(String idStr, String name, String imgUrl, int type, String tagStr, String extra) {
        this.idStr = idStr;
        this.name = name;
        this.imgUrl = imgUrl;
        this.type = type;
        this.tagStr = tagStr;
        this.extra = extra;
    }

    public static ContactMessage obtain(String idStr, String name, String imgUrl, int type, String tagStr, String extra){
        return new ContactMessage(idStr, name, imgUrl, type, tagStr, extra);
    }

    @Override
    public byte[] encode() {
        // Only name and tagStr are token-expanded. An exception is only logged and the partial
        // object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idStr", getIdStr());
            // The name and tag are sent expanded, so after decoding the receiver holds the
            // expanded text and not the tokens.
            jsonObject.put("name", getEmotion(getName()));
            jsonObject.put("imgUrl",getImgUrl());
            jsonObject.put("type",getType());
            // A null tag gives a null result here, and put then leaves the "tagStr" key out.
            jsonObject.put("tagStr", getEmotion(getTagStr()));
            jsonObject.put("extra", getExtra());
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }

        // Sent as UTF-8 to match the decoding in the byte[] constructor.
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

    public String getName() {
        return name;
    }

    public String getTagStr() {
        return tagStr;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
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

        // The write order (idStr, name, imgUrl, type, tagStr, extra) must match the reads in the
        // Parcel constructor one for one.
        dest.writeString(this.idStr);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.type);
        dest.writeString(this.tagStr);
        dest.writeString(this.extra);
    }

    /**
     * Leaves every string null and type 0.
     */
    public ContactMessage() {
        super();
    }

    /**
     *
     * Parcel 包装构造方法
     *
     * @param in 传入的 Parcel
     */
    public ContactMessage(Parcel in) {
        // 一定要保证读和写的顺序一致
        idStr = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        type = in.readInt();
        tagStr = in.readString();
        extra = in.readString();
    }


    /**
     * Android rebuilds the message from a Parcel through this creator.
     */
    public static final Creator<ContactMessage> CREATOR = new Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel source) {
            return new ContactMessage(source);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };


    public ContactMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Keys are applied only when present, so a missing key leaves null for strings and 0
            // for type.
            if (jsonObject.has("idStr")) {
                setIdStr(jsonObject.optString("idStr"));
            }
            if (jsonObject.has("name")) {
                setName(jsonObject.optString("name"));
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

        } catch (JSONException e) {
            // Parsing stops at the first JSONException; fields already set are kept.
            Logger.log("JSONException " + e.getMessage());
        }
    }
}
