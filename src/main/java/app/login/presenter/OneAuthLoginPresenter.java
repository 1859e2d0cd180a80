/*
 * Logs in with a name and password, acting as the LoginListener that LoginManager forwards to. A
 * progress dialog shows when the request is sent and is hidden on failure. A multi-role login
 * reply goes to the base handleLoginResult.
 */
package app.login.presenter;

import com.common.lib.login.bean.MultipleRoleLoginBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.LoginListener;
import app.login.presenter.base.MultiRoleLoginPresenter;
import login.view.LoginResultView;

import org.json.JSONObject;

public class OneAuthLoginPresenter extends MultiRoleLoginPresenter<LoginResultView> implements LoginListener {

    private String loginName;

    public OneAuthLoginPresenter(LoginResultView view) {
        super(view);
    }

    /**用户密码登录*/
    @Override
    public void login(String name, String password, Boolean auto) {
        loginName = name;
        EncryptedRequest request = createRequest(UserApi.ONE_AUTH_LOGIN,
                false);
        request.setResponseClass(MultipleRoleLoginBean.class);
        request.addParam("loginName", name);
        request.addParam("loginPassword", password);
        // auto is unboxed, so a null Boolean throws NullPointerException before the request is
        // sent.
        request.addParam("selectedDefaultUserToLogin", auto.booleanValue());
        httpClient.send(request);
        view.showProgressDialog("");
    }

    @Override
    public void onFailed(LiveRoom bean,JSONObject jsonObject,boolean isCommonError) throws
            Exception {
        // Base failure handling runs first, then the dialog opened in login is closed.
        super.onFailed(bean,jsonObject,isCommonError);
        view.hideProgressDialog();
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        // With the constant first in equals, a null API name gives false instead of throwing.
        if (UserApi.ONE_AUTH_LOGIN.equals(bean.getApiName()) && data instanceof MultipleRoleLoginBean){
            handleLoginResult(data,null);
        }
    }
}
