/*
 * Base class for the login screens that turns login callbacks into screen changes. A checked
 * password opens the registered main activity in a fresh task. Received user info opens role
 * creation. Failed user info opens role selection. The network success and failure callbacks open
 * the register or find-password screen, passing the phone along. After opening role creation or
 * role selection, a subclass finishes itself, unless it is LoginActivity, which stays underneath.
 */
package com.custom.lib.login.view.activity.base;

import android.content.Intent;

import app.net.request.ResponseCallback;
import app.login.route.ActivityRouter;
import login.callback.PasswordCallback;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.toast.Toaster;
import com.common.lib.login.bean.SimpleUserInfo;
import com.custom.lib.login.view.activity.CreateRoleActivity;
import com.custom.lib.login.view.activity.FindPwdPhoneActivity;
import com.custom.lib.login.view.activity.LoginActivity;
import com.custom.lib.login.view.activity.RegisterPhoneActivity;
import com.custom.lib.login.view.activity.SelectRoleActivity;

public abstract class BaseLoginActivity extends BaseActivity implements ResponseCallback, PasswordCallback {

    @Override
    public void onPasswordChecked() {
        // The class is looked up by the name stored in ActivityRouter.mainActivityName; a null
        // result means none was registered, so only a toast is shown and nothing is launched.
        Class hostClass = ActivityRouter.findActivity(ActivityRouter.mainActivityName);
        if(hostClass == null) {
            Toaster.showOrUpdate("请先设置mainActivity");
            return;
        }
        Intent intent = new Intent(this, hostClass);
        // NEW_TASK together with CLEAR_TASK empties the current task, so Back from the main
        // activity cannot return to any login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onUserInfoReceived(SimpleUserInfo userInfo) {
        CreateRoleActivity.start(this, userInfo);
        // LoginActivity stays on the back stack under the role screen; every other subclass
        // removes itself.
        if(!(BaseLoginActivity.this instanceof LoginActivity)) {
            finish();
        }
    }

    @Override
    public void onSuccess(String phone) {
        RegisterPhoneActivity.start(this, phone);
    }

    @Override
    public void onFailure(String phone) {
        FindPwdPhoneActivity.start(this, phone);
    }

    @Override
    public void clearPassword() {
    }

    @Override
    public void onUserInfoStart() {
    }

    /** Several roles and none chosen: the user picks one. */
    @Override
    public void onUserInfoFailed() {
        // This reuses the same path as onWeixinLoginDone, so both cases end on role selection.
        onWeixinLoginDone();
    }

    public void onWeixinLoginDone() {
        SelectRoleActivity.start(BaseLoginActivity.this, true);
        if(!(BaseLoginActivity.this instanceof LoginActivity)) {
            finish();
        }
    }
}
