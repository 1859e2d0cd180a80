/*
 * Sends the real name, certificate number and authed user id to complete identity, then closes the
 * cancel view once the server confirms it.
 */
package app.login.presenter;

import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.CancelView;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;

public class IdentityCompletePresenter extends BaseLoginPresenter<CancelView> {

    public IdentityCompletePresenter(CancelView view) {
        super(view);
    }

    public void completeIdentity(String realName, String certNo, String authedUserId) {
        // Passes true as the isLogin argument; the base class builds the EncryptedRequest with 1
        // as its third argument.
        EncryptedRequest request = this.createRequest(UserApi.USER_IDENTITY_COMPLETE, true);
        request.addParam("realName", realName);
        request.addParam("certNo", certNo);
        request.addParam("authedUserId", authedUserId);
        httpClient.send(request);
        // The dialog opens after the send; the success branch below hides it.
        view.showProgressDialog("");
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName() == UserApi.USER_IDENTITY_COMPLETE) {
            view.onCancel();
            view.hideProgressDialog();
        }
    }
}
