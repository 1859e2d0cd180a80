/*
 * Requests the user's IM token and puts it to use: start sends an encrypted request carrying the
 * login key, onSuccess accepts only the token endpoint's reply, and saveUserToken extracts,
 * decrypts, stores and persists the token, then connects ImManager with it.
 */
package app.chatroom;

import com.android.library.util.common.DesDecryptor;
import com.android.library.util.common.Logger;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.EncryptedRequest;
import com.misavan.common_business_lib.login.LoginTokenManager;
import com.misavan.common_business_lib.login.bean.CommonLoginUrlEnum;

import app.config.LoginInfoHelper;
import app.im.ImManager;
import app.net.request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取Rong Token
 */
public class RongTokenRequest extends BaseRequest {

    @Override
    public void start() {
        EncryptedRequest request= new EncryptedRequest(CommonLoginUrlEnum.RCLOUD_TLS_USER_TOKEN_GET,true);
        request.addParam("loginKey", LoginInfoHelper.getInstance().getLoginKey());
        helper.sendRequest(request);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object result) {
        // Replies from any other endpoint that reach this handler are ignored.
        if (liveRoom.getUrlEnum()== CommonLoginUrlEnum.RCLOUD_TLS_USER_TOKEN_GET) {
          saveUserToken((JSONObject) result);
        }
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject response, boolean isException) {

    }


    /**
     * Expects the encrypted token under rCloudInfo.userToken and decrypts it with the key from
     * LoginInfoHelper.
     */
    private void saveUserToken(JSONObject object){
        try {
            JSONObject rCloudInfo = object.getJSONObject("rCloudInfo");
            String tokenEncryp = rCloudInfo.getString("userToken");
            DesDecryptor des = new DesDecryptor(LoginInfoHelper.getInstance().getDesKey());
            String token=  des.decryptString(tokenEncryp);
            /**
             * token 保存在内存中
             */
            LoginTokenManager.getInstance().setToken(token);
            // 在 sp中保存
            LoginTokenManager.getInstance().saveToken();
            Logger.debug("登录token已获取");
            ImManager.getInstance().connect(token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
