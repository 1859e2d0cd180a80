/*
 * Verifies the currently bound phone before it is changed. One request asks for an SMS to the old
 * cell, and its response stores smsId and starts the wait timer. validateOldCellSms sends the
 * entered code with that smsId, and its response reaches the view as a VerifyPhoneBean. Validation
 * therefore needs a successful send first, or smsId is null.
 */
package app.login.presenter;

import app.config.UserApi;
import login.callback.MarkerCallback;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.VerifyPhoneView;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.common.lib.login.bean.SendSmsBean;
import com.common.lib.login.bean.VerifyPhoneBean;

public class VerifyPhonePresenter extends BaseLoginPresenter<VerifyPhoneView> implements MarkerCallback {

    public VerifyPhonePresenter(VerifyPhoneView view) {
        super(view);
    }

    public void sendOldCellSms(String cell) {
        LiveRoom request = this.createRequest(UserApi.MODIFY_BIND_CELL_SEND_OLD_CELL_SMS_ACK, true);
        request.setResponseClass(SendSmsBean.class);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName() == UserApi.MODIFY_BIND_CELL_SEND_OLD_CELL_SMS_ACK) {
            if (object instanceof SendSmsBean) {
                SendSmsBean bean = (SendSmsBean) object;
                smsId = bean.getSmsId();
                // The wait seconds are passed on as received, with no fallback value for null.
                view.showSmsWait(bean.getWaitNextPrepareSeconds(), smsId);
            }
        } else if (request.getApiName() == UserApi.MODIFY_BIND_CELL_VALIDATE_OLD_CELL_SMS_ACK) {
            if (object instanceof VerifyPhoneBean) {
                view.showVerifyPhone((VerifyPhoneBean)object);
            }
        }
    }
    /**
     * Set only by the send-SMS response; each new send overwrites it.
     */
    private String smsId;

    public void validateOldCellSms(String cell, String validateCode) {
        EncryptedRequest request = this.createRequest(UserApi.MODIFY_BIND_CELL_VALIDATE_OLD_CELL_SMS_ACK, true);
        request.setResponseClass(VerifyPhoneBean.class);
        request.addParam("validateCode", validateCode);
        request.addParam("smsId", smsId);
        httpClient.send(request);
    }
}
