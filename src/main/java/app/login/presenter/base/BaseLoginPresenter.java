/*
 * Common base of the login presenters. createRequest builds every encrypted request with 1 as the
 * third argument. saveLoginInfo copies each key block and the user details present in a multi-role
 * login response into the LoginInfoHelper singleton and saves once. Subclasses call saveLoginInfo
 * from their success handlers, either directly or through handleLoginResult.
 */
package app.login.presenter.base;

import android.text.TextUtils;

import app.config.ServiceUrlRequest;
import app.config.LoginInfoHelper;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.config.ServiceInfo;
import com.android.library.widget.ProgressView;
import com.android.library.widget.presenter.BaseMvpPresenter;
import com.common.lib.login.bean.BaseMultipleRoleLoginBean;

/**
 * Base for login presenters. It creates the httpClient every subclass sends through and stores
 * login responses.
 */
public abstract class BaseLoginPresenter<V extends ProgressView> extends BaseMvpPresenter<V> {

    /**
     * httpClient is assigned after super(view), so getContext() is read once the parent
     * constructor has run.
     */
    public BaseLoginPresenter(V view) {
        super(view);
        // 网络请求帮助
        httpClient = new ServiceUrlRequest(this, getContext());
    }

    /**
     * isLogin passes straight through; the third argument here is 1, whereas BasePresenter's
     * version passes 2.
     */
    protected EncryptedRequest createRequest(ServiceInfo api, boolean isLogin) {
        return new EncryptedRequest(api, isLogin, 1);
    }

    /** 保存登录信息 */
    public void saveLoginInfo(Object object) {
        // Any other object is ignored and nothing is saved.
        if (object instanceof BaseMultipleRoleLoginBean) {
            BaseMultipleRoleLoginBean bean = (BaseMultipleRoleLoginBean) object;
            LoginInfoHelper helper = LoginInfoHelper.getInstance();
            if (bean.getOneAuthPlatformLogin() != null) {
                helper.setOneAuthCryptKey(bean.getOneAuthPlatformLogin().getCryptKey());
                helper.setOneAuthLoginKey(bean.getOneAuthPlatformLogin().getLoginKey());
                helper.setOneAuthSignKey(bean.getOneAuthPlatformLogin().getSignKey());
                helper.setOneAuthId(bean.getOneAuthPlatformLogin().getOneAuthId());
            }

            if (bean.getUserPlatformLogin() != null) {
                helper.setUserCryptKey(bean.getUserPlatformLogin().getCryptKey());
                helper.setUserLoginKey(bean.getUserPlatformLogin().getLoginKey());
                helper.setUserSignKey(bean.getUserPlatformLogin().getSignKey());
                // setUserId runs again in the login user info block below, so when both blocks
                // exist the login user info id wins.
                helper.setUserId(bean.getUserPlatformLogin().getUserId());
            }

            if (bean.getKkUserPlatformLogin() != null) {
                helper.setKkCryptKey(bean.getKkUserPlatformLogin().getCryptKey());
                helper.setKkLoginKey(bean.getKkUserPlatformLogin().getLoginKey());
                helper.setKkSignKey(bean.getKkUserPlatformLogin().getSignKey());
                // The kk user id comes from the bean's top-level kkPlatformUserId, not from the kk
                // login block, and is set again below when non-empty.
                helper.setKkUserId(bean.getKkPlatformUserId());
            }
            if (bean.getLoginUserInfo() != null) {
                helper.setUserId(bean.getLoginUserInfo().getUserId());   // 用户信息
                // The login name comes from getUserName here, while SingleRoleLoginPresenter uses
                // getLoginName.
                helper.setLoginName(bean.getLoginUserInfo().getUserName());
                helper.setUserLogoUrl(bean.getLoginUserInfo().getUserLogoUrl());
            }

            if (!TextUtils.isEmpty(bean.getKkPlatformUserId())) {
                helper.setKkUserId(bean.getKkPlatformUserId());
            }
            // save runs once after all blocks, even when every block was null.
            helper.save();
        }
    }
}
