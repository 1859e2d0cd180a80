/*
 * Reports the start, result or failure of a user info query to the caller.
 */
package app.net.callback;

import com.common.lib.login.bean.SimpleUserInfo;

public interface UserInfoCallback {

    /**用户信息查询开始*/
    void onUserInfoStart();

    /**用户信息查询成功回调*/
    void onUserInfoReceived(SimpleUserInfo userInfo);

    /**用户信息查询异常回调*/
    void onUserInfoFailed();

}
