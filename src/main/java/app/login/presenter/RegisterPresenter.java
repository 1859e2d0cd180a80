/*
 * Sends the registration form: password, its confirmation, the cell-sign and random string from
 * SMS validation, and the cell number. On a RegisterBean response it stores the one-auth key set
 * from the response in LoginInfoHelper, then closes the progress UI.
 */
package app.login.presenter;

import app.config.UserApi;
import app.config.LoginInfoHelper;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.ProgressView;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.common.lib.login.bean.OneAuthPlatformLoginSimple;
import com.common.lib.login.bean.RegisterBean;

public class RegisterPresenter extends BaseLoginPresenter<ProgressView> {

    public RegisterPresenter(ProgressView view) {
        super(view);
    }

    /**
     * verifyCellSign and randomString carry the same names as the values RegisterSmsPresenter
     * passes to showCellValidation after a successful code check.
     */
    public void register(String password, String verifyPassword, String verifyCellSign, String randomString, String cell) {
        EncryptedRequest request = this.createRequest(UserApi.REGISTER, false);
        request.setResponseClass(RegisterBean.class);
        request.addParam("password", password);
        request.addParam("verifyPassword", verifyPassword);
        request.addParam("verifyCellSign", verifyCellSign);
        request.addParam("randomString", randomString);
        request.addParam("cell", cell);
        httpClient.send(request);
        view.showProgressDialog("");
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName() == UserApi.REGISTER) {
            if (object instanceof RegisterBean) {
                RegisterBean bean = (RegisterBean) object;
                LoginInfoHelper helper = LoginInfoHelper.getInstance();
                OneAuthPlatformLoginSimple oneAuthPlatformLogin = bean.getOneAuthPlatformLogin();
                // With no one-auth block in the response nothing is set or saved, but the progress
                // views are still closed below.
                if (oneAuthPlatformLogin != null) {
                    helper.setOneAuthCryptKey(oneAuthPlatformLogin.getCryptKey());
                    helper.setOneAuthLoginKey(oneAuthPlatformLogin.getLoginKey());
                    helper.setOneAuthSignKey(oneAuthPlatformLogin.getSignKey());
                    helper.setOneAuthId(oneAuthPlatformLogin.getOneAuthId());
                    // save runs only inside this check, after all four setters, so a missing block
                    // leaves the helper untouched.
                    helper.save();
                }
                // Both dismissProgress and hideProgressDialog are called; register opened the
                // dialog.
                view.dismissProgress();
                view.hideProgressDialog();
            }
        }
    }
}
