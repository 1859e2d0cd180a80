/*
 * Watches the IM connection status and reacts only to TOKEN_INCORRECT, calling RongIM.connect
 * again with the token captured at construction and the shared connect callback from
 * SealAppContext. A null or empty token logs an error instead, and every other status change is
 * ignored.
 */
package app.im;

import android.text.TextUtils;
import android.util.Log;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

class ReconnectListener implements RongIMClient.ConnectionStatusListener {

    final ImManager outer;
    final String token;

    ReconnectListener(ImManager outer, String token) {
        this.outer = outer;
        this.token = token;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {
            if (!TextUtils.isEmpty(token)) {
                RongIM.connect(token, SealAppContext.getInstance().getConnectCallback());
            } else {
                Log.e("seal", "token is empty, can not reconnect");
            }
        }
    }
}
