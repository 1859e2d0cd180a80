/*
 * Login result view handed the WeChat user when a phone bind is needed.
 */
package login.view;

import com.common.lib.login.bean.WeixinUserInfo;

public interface WeixinLoginView extends LoginResultView {

    void onWeixinUserLoaded(WeixinUserInfo weixinUserInfo);

}
