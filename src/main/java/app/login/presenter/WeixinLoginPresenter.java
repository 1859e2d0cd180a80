/*
 * Logs in with a WeChat code. The server either logs the user in or asks for a phone to be bound
 * first.
 */
package app.login.presenter;

import com.common.lib.login.bean.WXLoginBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.WeixinLoginAction;
import app.login.presenter.base.MultiRoleLoginPresenter;
import login.view.WeixinLoginView;

public class WeixinLoginPresenter extends MultiRoleLoginPresenter<WeixinLoginView> {

    public WeixinLoginPresenter(WeixinLoginView view) {
        super(view);
    }

    /**微信登录*/
    public void loginWeixin(String code) {
        EncryptedRequest request = createRequest(WeixinLoginAction.WEIXIN_LOGIN,
                false);
        request.setResponseClass(WXLoginBean.class);
        request.addParam("code", code);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        if (bean.getApiName().equals(WeixinLoginAction.WEIXIN_LOGIN) && data instanceof WXLoginBean){
            WXLoginBean wxLoginBean = (WXLoginBean) data;
            // When gotoCellBind is true, the WeChat user goes to the view so the bind flow can
            // start. Otherwise the reply and the WeChat info go to handleLoginResult.
            if (wxLoginBean.isGotoCellBind()){
                view.onWeixinUserLoaded(wxLoginBean.getWeixinUserInfo());
            } else {
                handleLoginResult(data,wxLoginBean.getWeixinUserInfo());
            }
        }
    }
}
