/*
 * Changes the bound phone number. sendNewCellSms requests a code for the new number, and onSuccess
 * keeps the returned smsId and starts the view's countdown. validateNewCellSms sends the code with
 * that smsId, plus the verifyCellSign and randomString from an earlier check. A successful
 * validation only tells the view the change is done.
 */
package app.login.presenter;

import com.common.lib.login.bean.SendSmsBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.OneAuthView;

public class ModifyBindCellPresenter extends BaseLoginPresenter<OneAuthView> {

    /**
     * Set only by the send reply; validating before any send posts a null smsId.
     */
    private String smsId;

    public ModifyBindCellPresenter(OneAuthView view) {
        super(view);
    }

    /**发送更换手机短信*/
    public void sendNewCellSms(String cell) {
        EncryptedRequest request = createRequest(UserApi.MODIFY_BIND_CELL_SEND_NEW_CELL_SMS_ACK,
                true);
        request.setResponseClass(SendSmsBean.class);
        request.addParam("cell", cell);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        if (bean.getApiName() == UserApi.MODIFY_BIND_CELL_SEND_NEW_CELL_SMS_ACK){
            if (data instanceof SendSmsBean){
                SendSmsBean sendSmsBean = (SendSmsBean) data;
                smsId = sendSmsBean.getSmsId();
                view.showSmsWait(sendSmsBean.getWaitNextPrepareSeconds(), smsId);
            }
        } else if (bean.getApiName() == UserApi.MODIFY_BIND_CELL_VALIDATE_NEW_CELL_SMS_ACK){
            // The validation reply body is not read; success for this API alone ends the flow.
            view.onOneAuthDone();
        }
    }

    /**更换绑定手机短信校验*/
    public void validateNewCellSms(String cell, String validateCode, String verifyCellSign,
                                   String randomString) {
        EncryptedRequest request = createRequest(UserApi.MODIFY_BIND_CELL_VALIDATE_NEW_CELL_SMS_ACK,
                true);
        request.setResponseClass(SendSmsBean.class);
        request.addParam("cell", cell);
        // verifyCellSign and randomString pass through from the caller unchanged.
        request.addParam("verifyCellSign", verifyCellSign);
        request.addParam("smsId", smsId);
        request.addParam("validateCode", validateCode);
        request.addParam("randomString", randomString);
        httpClient.send(request);
    }

}
