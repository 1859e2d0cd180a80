package login.view;

import com.common.lib.login.bean.SimpleUserInfo;
import login.view.base.SessionView;

/**
 * Shared login outcome callbacks, with session refresh from SessionView.
 */
public interface LoginResultView extends SessionView {

    void onLoginSucceeded(SimpleUserInfo userInfo);

    void onLoginFailed();

    /** Every role logged in: the host goes on to the main screen. */
    void onLoginDone();

}
