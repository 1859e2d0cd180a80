/*
 * Observer that passes the extra field of each emitted LiveModel to the activity's error response
 * handling. A null LiveModel would throw here.
 */
package com.android.library.View.Activity;

import android.arch.lifecycle.Observer;

import com.android.library.View.livemodel.LiveModel;

class ErrorMessageObserver implements Observer<LiveModel> {

    final BaseActivity activity;

    ErrorMessageObserver(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final LiveModel o) {
        activity.operateErrorResponseMessage(o.extra);
    }
}
