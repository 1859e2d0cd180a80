/*
 * Extends ResponseCallback with delivery of the WeChat user and completion notices for login and
 * binding. It also signals a needed phone bind and switches between phone, WeChat and QQ login.
 */
package login.callback;

import app.net.request.ResponseCallback;
import com.common.lib.login.bean.WeixinUserInfo;

public interface WeixinUserCallback extends ResponseCallback {

    void onWeixinUser(WeixinUserInfo weixinUserInfo);

    void onCellBindNeeded();

    void onWeixinLoginDone();

    void onWeixinBindDone();

    void toPhoneLogin();

    void toWeixinLogin();

    void toQqLogin();

}
