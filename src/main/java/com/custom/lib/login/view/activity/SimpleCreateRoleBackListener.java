/*
 * Closes the nickname-only role creation screen when its back view is clicked, without creating
 * anything.
 */
package com.custom.lib.login.view.activity;

import android.view.View;

class SimpleCreateRoleBackListener implements View.OnClickListener {

    final SimpleCreateRoleActivity activity;

    SimpleCreateRoleBackListener(SimpleCreateRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
