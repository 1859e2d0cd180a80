/*
 * Runs a two-step quick registration. queryLoginNameAndPwd fetches a generated login name and
 * password, shows them and keeps the response in authQueryBean. quickRegister then submits the
 * credentials, adding the random string and cell-sign from that stored response when it exists.
 * The register response goes to the inherited multi-role handling, which saves the keys and routes
 * the view.
 */
package app.login.presenter;

import app.config.UserApi;
import app.login.presenter.base.MultiRoleLoginPresenter;
import login.view.LoginView;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.common.lib.login.bean.AuthNameAndPwdQueryBean;
import com.common.lib.login.bean.QuickRegisterBean;

public class QuickRegisterPresenter extends MultiRoleLoginPresenter<LoginView> {

    public QuickRegisterPresenter(LoginView view) {
        super(view);
    }

    public void quickRegister(String loginName, String password) {
        EncryptedRequest request = this.createRequest(UserApi.QUICK_REGISTER, false);
        request.setResponseClass(QuickRegisterBean.class);
        request.addParam("loginName", loginName);
        request.addParam("password", password);
        // If quickRegister runs before a successful query, authQueryBean is null and the request
        // goes out without randomString and verifyCellSign.
        AuthNameAndPwdQueryBean query = authQueryBean;
        if (query != null) {
            request.addParam("randomString", query.getRandomString());
            request.addParam("verifyCellSign", authQueryBean.getVerifyCellSign());
        }
        httpClient.send(request);
    }


    public void queryLoginNameAndPwd() {
        LiveRoom request = this.createRequest(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY, false);
        request.setResponseClass(AuthNameAndPwdQueryBean.class);
        httpClient.send(request);
    }

    /**
     * Set only by a successful name-and-password query and read by quickRegister.
     */
    AuthNameAndPwdQueryBean authQueryBean;
    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName().equals(UserApi.QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY)) {
            if (object instanceof AuthNameAndPwdQueryBean) {
                authQueryBean = (AuthNameAndPwdQueryBean) object;
                this.view.showLoginResult(authQueryBean.getLoginName(), authQueryBean.getPassword());
            }
        } else if (request.getApiName().equals(UserApi.QUICK_REGISTER)) {
            if (object instanceof QuickRegisterBean) {
                // Passing null as the user info means a create-user result calls
                // onLoginSucceeded(null).
                this.handleLoginResult(object, null);
            }
        }
    }
}
