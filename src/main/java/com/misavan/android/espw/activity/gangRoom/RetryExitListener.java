/*
 * Handles the button on the request-failure dialog. It reaches the activity through the owning
 * RequestErrorObserver and finishes it.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.view.View;

class RetryExitListener implements View.OnClickListener {
    final RequestErrorObserver observer;

    RetryExitListener(RequestErrorObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        observer.activity.finish();
    }
}
