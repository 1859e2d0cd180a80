/*
 * Sends a new login password as a logged-in encrypted request and tells the view once the server
 * accepts it.
 */
package app.login.presenter;

import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.ToastView;
import com.android.library.bean.BaseResponse;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;

public class SetLoginPasswordPresenter extends BaseLoginPresenter<ToastView> {

    public SetLoginPasswordPresenter(ToastView view) {
        super(view);
    }

    public void setLoginPassword(String newLoginPassword) {
        EncryptedRequest request = this.createRequest(UserApi.ONE_AUTH_SET_LOGIN_PASSWORD, true);
        // BaseResponse is enough, because the success branch needs only the api name and no
        // returned field.
        request.setResponseClass(BaseResponse.class);
        request.addParam("newLoginPassword", newLoginPassword);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        // Any success for this api triggers onPasswordSet; the response object is not inspected.
        if (request.getApiName() == UserApi.ONE_AUTH_SET_LOGIN_PASSWORD) {
            view.onPasswordSet();
        }

    }
}
