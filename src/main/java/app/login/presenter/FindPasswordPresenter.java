/*
 * Sets a new password during recovery by phone. It proves the earlier SMS check with the
 * verifyCellSign and randomString from that step, and tells the view when the server accepts the
 * change.
 */
package app.login.presenter;

import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.ResetPasswordView;

public class FindPasswordPresenter extends BaseLoginPresenter<ResetPasswordView> {

    public FindPasswordPresenter(ResetPasswordView view) {
        super(view);
    }

    /**重置密码*/
    public void resetPassword(String verifyCellSign, String randomString, String cell,
                              String newPassword) {
        EncryptedRequest request = createRequest(UserApi.FIND_LOGIN_PASSWORD_BY_CELL_SET_PASSWORD,
                false);
        request.addParam("verifyCellSign", verifyCellSign);
        request.addParam("randomString", randomString);
        request.addParam("cell", cell);
        request.addParam("newPassword", newPassword);
        httpClient.send(request);
        // The progress dialog opens after the request is handed off. It is closed only in
        // onSuccess, right after onPasswordReset.
        view.showProgressDialog("");
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        if (bean.getApiName() == UserApi.FIND_LOGIN_PASSWORD_BY_CELL_SET_PASSWORD){
            view.onPasswordReset();
            view.hideProgressDialog();
        }
    }

}
