/*
 * Logs in with cell number and password in one step. On a SingleRoleLoginBean response it copies
 * the user info, the Qcloud fields and the user platform keys into LoginInfoHelper and saves them.
 * It then records the cell as the last used number in preferences. Next it registers the login
 * callback with RequestManager if listeners exist; otherwise it reports failure and stops.
 */
package app.login.presenter;

import app.config.UserApi;
import app.config.LoginInfoHelper;
import app.login.presenter.base.LoginListener;
import app.login.presenter.base.RoleLoginPresenter;
import app.net.request.RequestManager;
import login.view.LoginResultView;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.storage.prefs.PreferenceHelper;
import com.common.lib.login.bean.SingleRoleLoginBean;

public class SingleRoleLoginPresenter extends RoleLoginPresenter<LoginResultView> implements LoginListener {

    /**
     * Set by login and read in onSuccess, which stores it both in LoginInfoHelper and in
     * preferences under lastMobileNum.
     */
    private String cellNumber;

    public SingleRoleLoginPresenter(LoginResultView view) {
        super(view);
    }

    @Override
    public void login(String cell, String loginPassword, Boolean remember) {
        this.cellNumber = cell;
        EncryptedRequest request = this.createRequest(UserApi.USER_LOGIN, false);
        request.setResponseClass(SingleRoleLoginBean.class);
        request.addParam("cell", cell);
        request.addParam("loginPassword", loginPassword);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName().equals(UserApi.USER_LOGIN)) {
            if (object instanceof SingleRoleLoginBean) {
                SingleRoleLoginBean bean = (SingleRoleLoginBean) object;
                LoginInfoHelper loginHelper = LoginInfoHelper.getInstance();
                // Without user info no fields are set, but save and the preference write below
                // still run.
                if (bean.getLoginUserInfo() != null) {
                    loginHelper.setCellNumber(cellNumber);
                    loginHelper.setUserId(bean.getLoginUserInfo().getUserId());   // 用户信息
                    loginHelper.setLoginName(bean.getLoginUserInfo().getLoginName());
                    loginHelper.setUserLogoUrl(bean.getLoginUserInfo().getUserLogoUrl());
                    loginHelper.setSdkAppId(bean.getQcloudInfo().getAppSdkId());        // 腾讯云信息
                    loginHelper.setUserSig(bean.getQcloudInfo().getUserSig());
                    loginHelper.setIdentifier(bean.getQcloudInfo().getIdentifier());
                    loginHelper.setUserSignKey(bean.getUserPlatformLoginSimple().getSignKey()); // 存储秘钥
                    // This second setUserId runs after the one from the login user info, so the
                    // platform user id is the value kept.
                    loginHelper.setUserId(bean.getUserPlatformLoginSimple().getUserId());
                    loginHelper.setUserLoginKey(bean.getUserPlatformLoginSimple().getLoginKey());
                    loginHelper.setUserCryptKey(bean.getUserPlatformLoginSimple().getCryptKey());
                }
                loginHelper.save();
                // 保存最新登陆手机号码
                PreferenceHelper.getInstance().putString("lastMobileNum", cellNumber);

                // Zero listeners counts as failure: the dialog is hidden, onLoginFailed is called
                // and the early return skips onLoginDone.
                if (RequestManager.getInstance().getListeners().size() > 0) {
                    // Installs a new LoginCallbackAdapter and starts RequestManager before the
                    // view hears onLoginDone.
                    this.registerCallback();
                } else {
                    view.hideProgressDialog();
                    view.onLoginFailed();
                    return;
                }
                view.onLoginDone();
            }
        }
    }
}
