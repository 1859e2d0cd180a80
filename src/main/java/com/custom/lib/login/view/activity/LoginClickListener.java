/*
 * Forwards every click on the view it is attached to straight to the held LoginActivity's login
 * method.
 */
package com.custom.lib.login.view.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.login();
    }
}
