/*
 * Asks the server whether the user has a login password and reports the answer to the view as an
 * int flag.
 */
package app.login.presenter;

import com.common.lib.login.bean.PasswordSetQueryBean;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.PasswordSetView;

public class PasswordSetPresenter extends BaseLoginPresenter<PasswordSetView> {

    public PasswordSetPresenter(PasswordSetView view) {
        super(view);
    }

    public void queryPasswordSet() {
        LiveRoom request = createRequest(UserApi.ONE_AUTH_LOGIN_PASSWORD_SET_QUERY,
                true);
        request.setResponseClass(PasswordSetQueryBean.class);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        if (bean.getApiName() == UserApi.ONE_AUTH_LOGIN_PASSWORD_SET_QUERY && data instanceof PasswordSetQueryBean) {
            PasswordSetQueryBean passwordSetQueryBean = (PasswordSetQueryBean) data;
            // The view gets 1 when a password is set and 0 when not; replies of any other type are
            // ignored.
            if (passwordSetQueryBean.isPasswordSet()){
                view.showPasswordSet(1);
            } else {
                view.showPasswordSet(0);
            }
        }
    }
}
