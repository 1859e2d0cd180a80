/*
 * On click, reads the nickname and asks the presenter to create a role, but only if InputValidator
 * accepts it.
 */
package com.custom.lib.login.view.activity;

import android.view.View;

import com.android.library.BaseApplication;
import app.util.text.InputValidator;

class SimpleCreateRoleSubmitListener implements View.OnClickListener {

    final SimpleCreateRoleActivity activity;

    SimpleCreateRoleSubmitListener(SimpleCreateRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String nickName = activity.nickNameEdit.getText().toString();
        // The raw, untrimmed text is what gets validated and sent.
        if (!InputValidator.checkNickname(BaseApplication.getAppContext(), nickName)) {
            return;
        }
        // The same fixed values "M", null and false go with every role created from this screen.
        activity.presenter.createRole(nickName, "M", null, false);
    }
}
