/*
 * Drives phone binding over SMS for two flows: a plain cell bind and a WeChat login that needs a
 * phone first. The send methods request a code, and onSuccess stores the returned smsId and starts
 * the view's countdown. The validate methods send that smsId back, so a send must succeed before
 * validating. In the WeChat flow the validation result goes to the view. checkWeixinCellBind then
 * passes its cell, randomString and verifyCellSign, with the unionId and openId, to
 * bindWeixinCell. The final bind reply reaches the view as a PhoneQuickLoginBean.
 */
package app.login.presenter;

import com.common.lib.login.bean.PhoneQuickLoginBean;
import com.common.lib.login.bean.SendSmsBean;
import com.common.lib.login.bean.WeiXinLoginCellBindBean;
import com.common.lib.login.bean.WeixinUserInfo;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.config.WeixinLoginAction;
import app.login.presenter.base.MultiRoleLoginPresenter;
import login.view.CellBindView;

public class CellBindPresenter extends MultiRoleLoginPresenter<CellBindView> {


    /**
     * Id of the latest code sent, set only in onSuccess from a SendSmsBean. It is null until a
     * send reply arrives, and each resend replaces it, so validation always uses the most recent
     * code.
     */
    private String smsId;

    public CellBindPresenter(CellBindView view) {
        super(view);
    }

    /**发送绑定手机短信*/
    public void sendCellSms(String cell) {
        // The two send methods differ only in API name, and their replies share one branch in
        // onSuccess.
        EncryptedRequest request = createRequest(UserApi.ONE_AUTH_CELL_BIND_SEND_SMS_ACK,
                true);
        request.setResponseClass(SendSmsBean.class);
        request.addParam("cell", cell);
        httpClient.send(request);
    }

    /**发送微信登录绑定手机短信*/
    public void sendWeixinCellSms(String cell) {
        EncryptedRequest request = createRequest(WeixinLoginAction.WEIXIN_LOGIN_CELL_BIND_SEND_SMS_ACK,
                true);
        request.setResponseClass(SendSmsBean.class);
        request.addParam("cell", cell);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        // Replies whose data is not the expected bean type are dropped without notice, and
        // unmatched API names are ignored.
        if (bean.getApiName() == UserApi.ONE_AUTH_CELL_BIND_SEND_SMS_ACK
                || bean.getApiName() == WeixinLoginAction.WEIXIN_LOGIN_CELL_BIND_SEND_SMS_ACK){
            if (data instanceof SendSmsBean){
                SendSmsBean sendSmsBean = (SendSmsBean) data;
                smsId = sendSmsBean.getSmsId();
                view.showSmsWait(sendSmsBean.getWaitNextPrepareSeconds(), smsId);
            }
        } else if (bean.getApiName() == UserApi.ONE_AUTH_CELL_BIND_VALIDATE_SMS_ACK){
            // The plain validate reply body is not read; success for this API alone finishes the
            // bind.
            view.onCellBindFinished();
        } else if (bean.getApiName() == WeixinLoginAction.WEIXIN_LOGIN_CELL_BIND_VALIDATE_SMS_ACK){
            if (data instanceof WeiXinLoginCellBindBean){
                view.onWeiXinCellBindSuccess((WeiXinLoginCellBindBean) data);
            }
        } else if (bean.getApiName() == WeixinLoginAction.WEIXIN_LOGIN_CELL_BIND) {
            if (data instanceof PhoneQuickLoginBean) {
                view.onPhoneLoginSuccess((PhoneQuickLoginBean)data);
            }
        }
    }

    /**绑定手机短信校验*/
    public void validateCellSms(String cell, String validateCode) {
        EncryptedRequest request = createRequest(UserApi.ONE_AUTH_CELL_BIND_VALIDATE_SMS_ACK,
                true);
        request.setResponseClass(PhoneQuickLoginBean.class);
        request.addParam("cell", cell);
        request.addParam("validateCode", validateCode);
        // smsId comes from the last send reply, not from the caller, so the code must match that
        // send.
        request.addParam("smsId", smsId);
        httpClient.send(request);
    }

    /**微信登录绑定手机短信校验*/
    public void validateWeixinCellSms(String cell, String validateCode, String unionId, String openId) {
        EncryptedRequest request = createRequest(WeixinLoginAction.WEIXIN_LOGIN_CELL_BIND_VALIDATE_SMS_ACK,
                true);
        request.setResponseClass(WeiXinLoginCellBindBean.class);
        request.addParam("cell", cell);
        request.addParam("validateCode", validateCode);
        request.addParam("smsId", smsId);
        request.addParam("unionId", unionId);
        request.addParam("openId", openId);
        httpClient.send(request);
    }

    /**微信登录绑定手机号*/
    public void bindWeixinCell(String cell, String randomString,
                               String verifyCellSign, String unionId, String openId) {
        EncryptedRequest request = createRequest(WeixinLoginAction.WEIXIN_LOGIN_CELL_BIND,
                true);
        request.setResponseClass(PhoneQuickLoginBean.class);
        request.addParam("cell", cell);
        request.addParam("unionId", unionId);
        request.addParam("openId", openId);
        request.addParam("randomString", randomString);
        request.addParam("verifyCellSign", verifyCellSign);
        httpClient.send(request);
    }

    /** The phone has no account yet: binds it to the WeChat user with the validation ticket. */
    public void checkWeixinCellBind(WeiXinLoginCellBindBean bean, WeixinUserInfo info) {
        // Combines the validation ticket with the WeChat identity. Both bean and info must be
        // non-null, since their getters are called directly.
        bindWeixinCell(bean.getCell(), bean.getRandomString(), bean.getVerifyCellSign(),
                info.getUnionId(), info.getOpenId());
    }

    /**
     * Passes the bind result and the WeChat info straight to the base handleLoginResult.
     */
    public void phoneQuickLogin(PhoneQuickLoginBean bean, WeixinUserInfo info) {
        handleLoginResult(bean, info);
    }

}
