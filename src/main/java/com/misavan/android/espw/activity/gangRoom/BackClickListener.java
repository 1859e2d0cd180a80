/*
 * Click listener for the create-room close icon that hands the tap to the activity's back
 * handling, so it acts like the system back key.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CreateGangRoomActivity activity;

    BackClickListener(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
