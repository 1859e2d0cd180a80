/*
 * Fetches the user list for the logged-in session and shows it, while keeping the inherited
 * handling of user-auth selection responses.
 */
package app.login.presenter;

import app.config.UserApi;
import app.login.presenter.base.SelectUserAuthPresenter;
import login.view.UserListView;
import com.android.library.net.request.base.LiveRoom;
import com.common.lib.login.bean.UserListBean;

public class UserListPresenter extends SelectUserAuthPresenter<UserListView> {

    public UserListPresenter(UserListView view) {
        super(view);
    }

    public void queryUserList() {
        LiveRoom request = this.createRequest(UserApi.USER_LIST_QUERY, true);
        request.setResponseClass(UserListBean.class);
        // Auto-refresh is set before the send so it applies to this request.
        request.setAutoRefresh(true);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        // The parent runs first, so a SELECT_USER_AUTH_LOGIN response is still saved, registered
        // and followed by a session refresh.
        super.onSuccess(request, object);
        if (request.getApiName().equals(UserApi.USER_LIST_QUERY)) {
            if (object instanceof UserListBean) {
                view.showUserList((UserListBean)object);
            }
        }
    }
}
