/*
 * Carries a shared game room as chat message content: five string fields plus the inherited user
 * info. encode and the byte-array constructor convert it to and from a UTF-8 JSON object.
 * writeToParcel and the Parcel constructor, reached through CREATOR, pass it between Android
 * components. Each pair must agree on keys or on field order, so a field added to one side has to
 * be added to the other.
 */
package io.rong.contactcard.message.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.library.util.common.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@DestructionTag
@MessageTag(value = "KK:RURCGameLinkedMsg", flag = 3)
public class GameRoomMessage extends MessageContent {

    //游戏id
    private String gameId;
    //游戏标题
    private String gameTitle;
    //游戏内容
    private String gameContent;
    //分享者id
    private String shareUserId;
    //游戏icon
    private String gameIcon;

    /**
     * Leaves every field null, and encode then writes none of those keys, because JSONObject.put
     * with a null value stores nothing.
     */
    public GameRoomMessage() {
    }

    /**
     * Same as the five-argument constructor. Note that the argument order puts gameIcon before
     * shareUserId, which differs from the field declarations.
     */
    public static GameRoomMessage obtain(String gameId, String gameTitle, String gameContent, String gameIcon,String shareUserId) {
        return new GameRoomMessage(gameId, gameTitle, gameContent, gameIcon,shareUserId);
    }

    public GameRoomMessage(String gameId, String gameTitle, String gameContent, String gameIcon,String shareUserId) {
        this.gameId = gameId;
        this.gameTitle = gameTitle;
        this.gameContent = gameContent;
        this.gameIcon = gameIcon;
        this.shareUserId = shareUserId;
    }

    /**
     * Decodes the UTF-8 JSON written by encode. Each key is applied only when present, so a
     * missing key leaves its field null. The user object is read last; if it is not a JSON object,
     * getJSONObject throws and the five fields already set are kept.
     */
    public GameRoomMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("gameId")) {
                setGameId(jsonObj.optString("gameId"));
            }
            if (jsonObj.has("gameTitle")) {
                setGameTitle(jsonObj.optString("gameTitle"));
            }
            if (jsonObj.has("gameContent")) {
                setGameContent(jsonObj.optString("gameContent"));
            }
            if (jsonObj.has("gameIcon")) {
                setGameIcon(jsonObj.optString("gameIcon"));
            }
            if (jsonObj.has("shareUserId")) {
                setShareUserId(jsonObj.optString("shareUserId"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            // A malformed payload is only logged, and the constructor still returns with whatever
            // was set before the failure.
            Logger.log("JSONException " + e.getMessage());
        }
    }

    /**
     * Writes the five fields under the keys the byte-array constructor reads. A null field drops
     * its key and decodes back as null. The user key is added only when the inherited user info
     * converts to a non-null object.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("gameId", getGameId());
            jsonObj.put("gameTitle", getGameTitle());
            jsonObj.put("gameContent", getGameContent());
            jsonObj.put("gameIcon", getGameIcon());
            jsonObj.put("shareUserId", getShareUserId());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }


    /**
     * Reads in exactly the order writeToParcel writes: gameId, gameTitle, gameContent, gameIcon,
     * shareUserId, then the user info. Changing one order without the other makes every later
     * field come from the wrong slot.
     */
    public GameRoomMessage(Parcel in) {
        gameId = in.readString();
        gameTitle = in.readString();
        gameContent = in.readString();
        gameIcon = in.readString();
        shareUserId = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
    }

    public static final Parcelable.Creator<GameRoomMessage> CREATOR = new Parcelable.Creator<GameRoomMessage>() {
        @Override
        public GameRoomMessage createFromParcel(Parcel source) {
            return new GameRoomMessage(source);
        }

        @Override
        public GameRoomMessage[] newArray(int size) {
            return new GameRoomMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameId);
        dest.writeString(gameTitle);
        dest.writeString(gameContent);
        dest.writeString(gameIcon);
        dest.writeString(shareUserId);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameContent() {
        return gameContent;
    }

    public void setGameContent(String gameContent) {
        this.gameContent = gameContent;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }
}
