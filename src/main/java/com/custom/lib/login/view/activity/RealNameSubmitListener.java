/*
 * On click, submits real-name data through the activity's presenter, together with the current
 * user id from LoginInfoHelper.
 */
package com.custom.lib.login.view.activity;

import android.view.View;

import app.config.LoginInfoHelper;

class RealNameSubmitListener implements View.OnClickListener {

    final RealNameCertificationActivity activity;

    /**
     * Name and ID card are fixed when the listener is built, so later edits to the fields are not
     * sent unless a new listener is created.
     */
    final String name;

    final String idCard;

    RealNameSubmitListener(RealNameCertificationActivity activity, String name, String idCard) {
        this.activity = activity;
        this.name = name;
        this.idCard = idCard;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.completeIdentity(name, idCard, LoginInfoHelper.getInstance().getUserId());
    }
}
