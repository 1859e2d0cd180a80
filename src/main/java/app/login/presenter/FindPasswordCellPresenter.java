/*
 * Runs the SMS step of password recovery by phone. sendResetSms asks for a code, and onSuccess
 * keeps the smsId and starts the view's countdown. validateResetSms then sends the cell, the code
 * and that smsId. A successful check returns verifyCellSign and randomString, which go to the view
 * with the cell for the reset step. Sending must come first, since only the send reply sets smsId.
 */
package app.login.presenter;

import com.common.lib.login.bean.RegisterSendSmsBean;
import com.common.lib.login.bean.RegisterValidateSmsBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.FindPasswordCellView;

public class FindPasswordCellPresenter extends BaseLoginPresenter<FindPasswordCellView> {

    /**
     * Saved by validateResetSms so the validation reply can be paired with the number it checked.
     */
    private String cell;
    /**
     * Set from the send reply; each resend replaces it with the newest id.
     */
    private String smsId;

    public FindPasswordCellPresenter(FindPasswordCellView view) {
        super(view);
    }

    /**发送重置密码输入验证码*/
    public void sendResetSms(String cell) {
        EncryptedRequest request = createRequest(UserApi.FIND_LOGIN_PASSWORD_BY_CELL_SEND_SMS_ACK,
                false);
        request.setResponseClass(RegisterSendSmsBean.class);
        request.addParam("cell", cell);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        if (bean.getApiName().equals(UserApi.FIND_LOGIN_PASSWORD_BY_CELL_SEND_SMS_ACK)){
            if (data instanceof RegisterSendSmsBean) {
                RegisterSendSmsBean registerSendSmsBean = (RegisterSendSmsBean) data;
                smsId = registerSendSmsBean.getSmsId();
                // A missing wait time falls back to 300 seconds so the countdown still runs; a
                // reply carrying 60 shows 60.
                if (registerSendSmsBean.getWaitNextPrepareSeconds() == null) {
                    view.showSmsWait(300,smsId);
                } else {
                    view.showSmsWait(registerSendSmsBean.getWaitNextPrepareSeconds(),smsId);
                }
            }
        } else if (bean.getApiName().equals(UserApi.FIND_LOGIN_PASSWORD_BY_CELL_VALIDATE_SMS_ACK)){
            if (data instanceof RegisterValidateSmsBean){
                RegisterValidateSmsBean registerValidateSmsBean = (RegisterValidateSmsBean) data;
                view.onCellResetValidated(cell, registerValidateSmsBean.getVerifyCellSign(),
                        registerValidateSmsBean.getRandomString());
            }
        }
    }

    /**验证重置短信*/
    public void validateResetSms(String cell, String validateCode) {
        // Stored before sending so onSuccess can pass it on; a later call replaces it.
        this.cell = cell;
        EncryptedRequest request = createRequest(UserApi.FIND_LOGIN_PASSWORD_BY_CELL_VALIDATE_SMS_ACK,
                false);
        request.setResponseClass(RegisterValidateSmsBean.class);
        request.addParam("cell", cell);
        request.addParam("validateCode", validateCode);
        request.addParam("smsId", smsId);
        httpClient.send(request);
    }

}
