/*
 * Logs in by phone and SMS code. sendLoginSms requests a code, and onSuccess stores the smsId and
 * starts the countdown. validateLoginSms sends the cell, the code and that smsId. A
 * PhoneQuickLoginBean reply goes to the base handleLoginResult with no WeChat info.
 */
package app.login.presenter;

import com.common.lib.login.bean.PhoneQuickLoginBean;
import com.common.lib.login.bean.SendSmsBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.MultiRoleLoginPresenter;
import login.view.OneAuthLoginView;

public class OneAuthCellPresenter extends MultiRoleLoginPresenter<OneAuthLoginView> {

    /**
     * Id of the most recent code sent; each send reply overwrites it.
     */
    private String smsId;

    public OneAuthCellPresenter(OneAuthLoginView view) {
        super(view);
    }

    /**发送登录短信*/
    public void sendLoginSms(String cell) {
        EncryptedRequest request = createRequest(UserApi.ONE_AUTH_LOGIN_BY_CELL_SEND_SMS_ACK,
                true);
        request.setResponseClass(SendSmsBean.class);
        request.addParam("cell", cell);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        if (bean.getApiName() == UserApi.ONE_AUTH_LOGIN_BY_CELL_SEND_SMS_ACK){
            if (data instanceof SendSmsBean){
                SendSmsBean sendSmsBean = (SendSmsBean) data;
                smsId = sendSmsBean.getSmsId();
                view.showSmsWait(sendSmsBean.getWaitNextPrepareSeconds(), smsId);
            }
        } else if (bean.getApiName() == UserApi.ONE_AUTH_LOGIN_BY_CELL_VALIDATE_SMS_ACK){
            if (data instanceof PhoneQuickLoginBean){
                // null means no WeChat user, since this is a pure phone login.
                handleLoginResult(data,null);
            }
        }
    }

    /**登录短信校验*/
    public void validateLoginSms(String cell, String validateCode) {
        EncryptedRequest request = createRequest(UserApi.ONE_AUTH_LOGIN_BY_CELL_VALIDATE_SMS_ACK,
                false);
        request.setResponseClass(PhoneQuickLoginBean.class);
        request.addParam("cell", cell);
        request.addParam("validateCode", validateCode);
        // The stored smsId ties the code to the send reply, so validate only after sendLoginSms
        // has succeeded.
        request.addParam("smsId", smsId);
        httpClient.send(request);
    }

}
