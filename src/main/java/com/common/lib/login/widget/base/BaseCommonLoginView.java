/*
 * Base for login views that passes login results from the LoginResultView calls on to the view's
 * callback: success hands over the user info, a session refresh signals a start, and failure
 * signals failure. Completion notifies the callback only when it is a PasswordCallback. Each
 * forward is skipped when callback is null, so results arriving before a callback is set are
 * dropped.
 */
package com.common.lib.login.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import app.net.callback.UserInfoCallback;
import app.login.presenter.base.RoleLoginPresenter;
import login.callback.PasswordCallback;
import login.view.LoginResultView;

import com.android.library.View.CustomView.view.CommonBaseView;
import com.common.lib.login.bean.SimpleUserInfo;

public abstract class BaseCommonLoginView<P extends RoleLoginPresenter, T extends UserInfoCallback> extends CommonBaseView<P, T> implements LoginResultView {

    public BaseCommonLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCommonLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLoginSucceeded(SimpleUserInfo userInfo) {
        /*登录成功*/
        if (callback != null)
            callback.onUserInfoReceived(userInfo);
    }

    @Override
    public void refreshSession() {
        if (callback != null)
            callback.onUserInfoStart();
    }

    @Override
    public void onLoginFailed() {
        //login failed
        if (callback != null)
            callback.onUserInfoFailed();
    }

    @Override
    public void onLoginDone() {
        // instanceof is false for null, so this also covers the case where no callback is set.
        if (callback instanceof PasswordCallback)
            ((PasswordCallback) callback).onPasswordChecked();
    }
}
