/*
 * Click handler for the bind-phone view whose onClick does nothing, so setting it makes the view
 * ignore taps.
 */
package com.common.lib.login.widget;

import android.view.View;

class EmptyBindPhoneClickListener implements View.OnClickListener {
    private final CommonBindPhoneNumView phoneView;

    EmptyBindPhoneClickListener(CommonBindPhoneNumView phoneView) {
        this.phoneView = phoneView;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
