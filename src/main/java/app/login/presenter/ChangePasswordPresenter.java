/*
 * Sends the old and new login passwords to the change-password API and tells the view once that
 * API reports success.
 */
package app.login.presenter;

import com.common.lib.login.bean.RegisterValidateSmsBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.ChangePasswordView;

public class ChangePasswordPresenter extends BaseLoginPresenter<ChangePasswordView> {

    public ChangePasswordPresenter(ChangePasswordView view) {
        super(view);
    }

    /**修改密码*/
    public void changePassword(String oldPassword, String newPassword) {
        EncryptedRequest request = createRequest(UserApi.CHANGE_LOGIN_PASSWORD,
                true);
        request.setResponseClass(RegisterValidateSmsBean.class);
        request.addParam("oldLoginPassword", oldPassword);
        request.addParam("newLoginPassword", newPassword);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        // The reply is parsed as RegisterValidateSmsBean but never read here; any success for this
        // API counts as a changed password.
        if (bean.getApiName().equals(UserApi.CHANGE_LOGIN_PASSWORD)){
            view.onPasswordChanged();
        }
    }
}
