/*
 * Opens the nickname-only role creation screen from the role selection activity when its view is
 * clicked.
 */
package com.custom.lib.login.view.activity;

import android.view.View;

class SelectRoleCreateListener implements View.OnClickListener {

    final SelectRoleActivity activity;

    SelectRoleCreateListener(SelectRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SimpleCreateRoleActivity.launch(activity);
    }
}
