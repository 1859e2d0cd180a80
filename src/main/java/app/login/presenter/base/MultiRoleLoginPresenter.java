/*
 * Handles a multi-role login response: it saves the keys, then picks one view outcome from the
 * response's two flags.
 */
package app.login.presenter.base;

import app.config.LoginInfoHelper;
import app.net.request.RequestManager;
import login.view.LoginResultView;
import com.common.lib.login.bean.BaseMultipleRoleLoginBean;
import com.common.lib.login.bean.SimpleUserInfo;

public abstract class MultiRoleLoginPresenter<V extends LoginResultView> extends RoleLoginPresenter<V> {

    public MultiRoleLoginPresenter(V view) {
        super(view);
    }

    /**
     * gotoUserCreate is checked first and passes info, possibly null, to onLoginSucceeded.
     * Otherwise, when gotoUserList is false, it registers the callback only if RequestManager has
     * listeners and always finishes with onLoginDone. When gotoUserList alone is set, it hides the
     * dialog and reports failure. Objects that are not a BaseMultipleRoleLoginBean cause nothing.
     */
    public void handleLoginResult(Object object, SimpleUserInfo info) {
        if (object instanceof BaseMultipleRoleLoginBean) {
            BaseMultipleRoleLoginBean bean = (BaseMultipleRoleLoginBean) object;
            LoginInfoHelper loginHelper = LoginInfoHelper.getInstance();
            saveLoginInfo(object);
            if (bean.isGotoUserCreate()) { // 去创建用户
                if (info != null) {
                    view.onLoginSucceeded(info);
                } else {
                    view.onLoginSucceeded(null);
                }
            } else if (!bean.isGotoUserList()) { // 全部登录成功
                if (RequestManager.getInstance().getListeners().size() > 0) {
                    this.registerCallback();
                }
                view.onLoginDone();
            } else {
                view.hideProgressDialog();
                view.onLoginFailed();
            }
        }
    }
}
