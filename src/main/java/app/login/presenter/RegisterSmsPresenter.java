/*
 * Drives SMS verification of a cell number during registration. sendSms requests a code, and its
 * response stores smsId and starts the view's wait timer. validateSms remembers the cell and sends
 * the entered code with that smsId; its response passes the cell, cell-sign and random string to
 * the view. validateSms therefore needs a successful sendSms first, or smsId is null.
 */
package app.login.presenter;

import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.CellValidateView;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.common.lib.login.bean.RegisterSendSmsBean;
import com.common.lib.login.bean.RegisterValidateSmsBean;
import com.common.lib.login.bean.SendSmsBean;

public class RegisterSmsPresenter extends BaseLoginPresenter<CellValidateView> {
    public RegisterSmsPresenter(CellValidateView view) {
        super(view);
    }

    public void sendSms(String cell) {
        EncryptedRequest request = this.createRequest(UserApi.REGISTER_SEND_SMS_ACK, false);
        request.setResponseClass(RegisterSendSmsBean.class);
        request.addParam("cell", cell);
        httpClient.send(request);

    }

    /**
     * Written by validateSms and read back when the validation response arrives.
     */
    private String cell;
    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName().equals(UserApi.REGISTER_SEND_SMS_ACK)) {
            if (object instanceof RegisterSendSmsBean) {
                SendSmsBean bean = (RegisterSendSmsBean) object;
                smsId = bean.getSmsId();
                // A null wait falls back to 300 seconds, so a response without
                // waitNextPrepareSeconds still starts a 300-second wait with the new smsId.
                if (bean.getWaitNextPrepareSeconds() == null) {
                    view.showSmsWait(300L, smsId);
                } else {
                    view.showSmsWait(bean.getWaitNextPrepareSeconds(), smsId);
                }
            }
        } else if (request.getApiName().equals(UserApi.REGISTER_VALIDATE_SMS_ACK)) {
            if (object instanceof RegisterValidateSmsBean) {
                RegisterValidateSmsBean bean =  (RegisterValidateSmsBean) object;
                view.showCellValidation(cell, bean.getVerifyCellSign(), bean.getRandomString());
            }
        }
    }
    /**
     * Holds the id from the latest send response; each new send replaces it.
     */
    private String smsId;

    public void validateSms(String cell, String validateCode) {
        this.cell = cell;
        EncryptedRequest request = this.createRequest(UserApi.REGISTER_VALIDATE_SMS_ACK, false);
        request.setResponseClass(RegisterValidateSmsBean.class);
        request.addParam("cell", cell);
        request.addParam("validateCode", validateCode);
        request.addParam("smsId", smsId);
        httpClient.send(request);
    }
}
