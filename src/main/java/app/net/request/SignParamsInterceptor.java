/*
 * Stamps each outgoing request with a millisecond timestamp when it has none. For requests that
 * need signing, it adds an id and login key for one of three account kinds and then signs. Each
 * add method reads credentials from the shared LoginInfoHelper, puts them into the parameters,
 * signs the whole parameter map with that account's sign key using GBK, and stores the result as
 * sign. The same request object is returned.
 */
package app.net.request;

import app.config.LoginInfoHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.request.interceptor.RequestInterceptor;
import com.android.library.util.sign.RequestSigner;

public class SignParamsInterceptor implements RequestInterceptor {

    @Override
    public LiveRoom intercept(LiveRoom LiveRoom) {
        // The timestamp is put before any signing, so it is included in the signed parameters; a
        // timestamp the caller already set is kept unchanged.
        if (!LiveRoom.getParams().containsKey("timestamp")) {
            LiveRoom.put("timestamp", System.currentTimeMillis());
        }
        if (LiveRoom.isSignRequired()) {
            // 0: user account, 1: one-auth account, 2: secondary account
            int authType = LiveRoom.getAuthType();
            // An auth type other than 0, 1 or 2 leaves the request unsigned, with only the
            // timestamp added.
            if (authType == 0) {
                addUserParams(LiveRoom);
            } else if (authType == 1) {
                addOneAuthParams(LiveRoom);
            } else if (authType == 2) {
                addSecondaryParams(LiveRoom);
            }
        }
        return LiveRoom;
    }

    protected LiveRoom addUserParams(LiveRoom LiveRoom) {
        LiveRoom.put("authedUserId", LoginInfoHelper.getInstance().getUserId());
        LiveRoom.put("loginKey", LoginInfoHelper.getInstance().getLoginKey());
        // The signature is computed after the id and key are put, so it covers them; putting them
        // afterwards would leave them out of the signed map.
        String sign = RequestSigner.sign(LoginInfoHelper.getInstance().getSignKey(), LiveRoom.getParams(), "GBK");
        LiveRoom.put("sign", sign);
        return LiveRoom;
    }

    private LiveRoom addOneAuthParams(LiveRoom LiveRoom) {
        LiveRoom.put("oneAuthId", LoginInfoHelper.getInstance().getOneAuthId());
        LiveRoom.put("loginKey", LoginInfoHelper.getInstance().getOneAuthLoginKey());
        String sign = RequestSigner.sign(LoginInfoHelper.getInstance().getOneAuthSignKey(), LiveRoom.getParams(), "GBK");
        LiveRoom.put("sign", sign);
        return LiveRoom;
    }

    private LiveRoom addSecondaryParams(LiveRoom LiveRoom) {
        LiveRoom.put("authedUserId", LoginInfoHelper.getInstance().getSecondaryUserId());
        LiveRoom.put("loginKey", LoginInfoHelper.getInstance().getSecondaryLoginKey());
        String sign = RequestSigner.sign(LoginInfoHelper.getInstance().getSecondarySignKey(), LiveRoom.getParams(), "GBK");
        LiveRoom.put("sign", sign);
        return LiveRoom;
    }

}
