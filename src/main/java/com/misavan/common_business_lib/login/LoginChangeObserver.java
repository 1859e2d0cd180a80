/*
 * Handles strings from the login bus. The literal "error" shows a fixed failure toast. Anything
 * else, including null because TextUtils.equals treats null as unequal, goes to
 * activity.showQuickLoginMessage.
 */
package com.misavan.common_business_lib.login;

import android.arch.lifecycle.Observer;
import android.text.TextUtils;

import com.android.library.ui.toast.Toaster;

class LoginChangeObserver implements Observer<String> {

    final CommonLoginActivity activity;

    LoginChangeObserver(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String s) {
        if (!TextUtils.equals(s,"error")){
            activity.showQuickLoginMessage(s);
        }else {
            Toaster.showMessage("登录失败");
        }
    }
}
