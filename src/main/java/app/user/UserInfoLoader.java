/*
 * Fetches display data for one chat ID from the server and hands it to a single listener as a
 * RongIM UserInfo. IDs that start with K_ are treated as guilds and all other IDs as users.
 * loadUserInfo sends the matching query, and onSuccess builds the UserInfo, adding the K_ prefix
 * back to guild IDs so the result carries the ID that was asked for.
 * SealUserInfoManager.setupUserInfoProvider, which onConnected calls, registers the listener.
 */
package app.user;

import android.content.Context;
import android.net.Uri;

import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestCallback;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;

import io.rong.contactcard.config.MineUrlEnum;
import io.rong.contactcard.config.bean.GuildInfoChatBean;
import io.rong.contactcard.config.bean.UserChatInfoBean;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoLoader implements RequestCallback {
    private static UserInfoLoader instance;

    private RequestHelper requestHelper;
    private UserInfoLoader(Context context) {
        this.context = context;
        requestHelper = new RequestHelper(this);
    }

    /**
     * Created on first use and shared; later calls ignore their context argument.
     */
    public static UserInfoLoader getInstance(Context context) {
        if(instance == null) {
            instance = new UserInfoLoader(context);
        }
        return instance;
    }

    private Context context;

    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) throws JSONException {
        if (liveRoom.getServiceInfo() == MineUrlEnum.USER_SIMPLE_INFO_QUERY) {
            if (object instanceof UserChatInfoBean) {
                UserChatInfoBean.UserSimpleBean bean = ((UserChatInfoBean) object).getUserSimple();
                // The login name becomes the display name, and the logo URL is parsed as returned.
                UserInfo userInfo = new UserInfo(bean.getUserId(), bean.getLoginName(), Uri.parse(bean.getUserLogoUrl()));
                if (listener != null) {
                    listener.onUserInfoLoaded(userInfo);
                }
            }
        }
        if (liveRoom.getServiceInfo() == MineUrlEnum.GUILD_SIMPLE_INFO_QUERY) {
            if (object instanceof GuildInfoChatBean) {
                GuildInfoChatBean guildInfo = (GuildInfoChatBean) object;
                // Adding the K_ prefix back keeps guild entries apart from user entries with the
                // same number: guild 12 becomes K_12.
                UserInfo userInfo = new UserInfo("K_" + guildInfo.getGuildId(), guildInfo.getGuildName(), Uri.parse(guildInfo.getGuildLogoUrl()));
                if (listener != null) {
                    listener.onUserInfoLoaded(userInfo);
                }
            }
        }
    }

    public void loadUserInfo(String userId) {
        // userId must not be null. replace removes every K_ in the ID, so K_12 is sent as guildId
        // 12.
        if (userId.startsWith("K_")) {
            EncryptedRequest encryptedRequest = new EncryptedRequest(MineUrlEnum.GUILD_SIMPLE_INFO_QUERY, true);
            encryptedRequest.putParam("guildId", userId.replace("K_", ""));
            encryptedRequest.setResultClass(GuildInfoChatBean.class);
            requestHelper.execute(encryptedRequest);
        } else {
            EncryptedRequest encryptedRequest = new EncryptedRequest(MineUrlEnum.USER_SIMPLE_INFO_QUERY, true);
            encryptedRequest.putParam("userId", userId);
            encryptedRequest.setResultClass(UserChatInfoBean.class);
            requestHelper.execute(encryptedRequest);
        }
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject,
                         boolean isCheckToken) throws Exception {

    }



    public interface UserInfoListener {
        void onUserInfoLoaded(UserInfo userInfo);

    }

    /**
     * Only one listener is held, and setListener replaces any earlier one.
     */
    private UserInfoListener listener;
    public void setListener(UserInfoListener listener) {
        this.listener = listener;
    }
}
