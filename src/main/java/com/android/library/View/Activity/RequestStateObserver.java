/*
 * Observer that maps request state pairs onto the activity's request hooks. The first value picks
 * the hook and the second carries the success flag.
 */
package com.android.library.View.Activity;

import android.arch.lifecycle.Observer;

import com.android.library.tools.model.BasePair;

class RequestStateObserver implements Observer<BasePair<Integer, Boolean>> {

    final BaseActivity activity;

    RequestStateObserver(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final BasePair<Integer, Boolean> o) {
        final int state = o.getFirst();
        final boolean isSuccess = o.getSecond();
        // Only states 1 and 3 act. State 3 passes the flag on, so (3, false) calls
        // onFinishRequest(false), and any other state, such as 2, is ignored.
        switch (state) {
            case 1:
                activity.onStartRequest();
                break;
            case 3:
                if (isSuccess) {
                    activity.onFinishRequest(true);
                } else {
                    activity.onFinishRequest(false);
                }
                break;
            default:
        }
    }
}
