/*
 * Logs in as a chosen user. It sends the selected user id with the reset flag and third-party
 * login fields. On success it saves the returned keys, registers the login callback and refreshes
 * the view's session.
 */
package app.login.presenter.base;

import app.config.UserApi;
import login.view.base.SessionView;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.common.lib.login.bean.MultipleRoleLoginBean;

public class SelectUserAuthPresenter<V extends SessionView> extends RoleLoginPresenter<V> {

    public SelectUserAuthPresenter(V view) {
        super(view);
    }

    public void selectUserAuth(String selectedLoginUserId, boolean resetDefaultUser, String unionId, String thirdLoginCode) {
        EncryptedRequest request = this.createRequest(UserApi.SELECT_USER_AUTH_LOGIN, true);
        request.setResponseClass(MultipleRoleLoginBean.class);
        request.addParam("selectedLoginUserId", selectedLoginUserId);
        request.addParam("resetDefaultUser", resetDefaultUser);
        request.addParam("unionId", unionId);
        request.addParam("thirdLoginCode", thirdLoginCode);
        httpClient.send(request);
        view.showProgressDialog("");
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName().equals(UserApi.SELECT_USER_AUTH_LOGIN)) {
            if (object instanceof MultipleRoleLoginBean) {
                // Goes through saveLoginInfo, so only the non-null key blocks in the response
                // overwrite stored values.
                this.saveLoginInfo(object);
                // Registered with no check of RequestManager's listener count, unlike
                // MultiRoleLoginPresenter's handling.
                this.registerCallback();
                view.refreshSession();
            }
        }
    }
}
