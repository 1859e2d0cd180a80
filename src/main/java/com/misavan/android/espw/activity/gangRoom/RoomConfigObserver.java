/*
 * Receives room-configuration query results for CreateGangRoomActivity and checks that each result
 * is non-null and successful.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel;

class RoomConfigObserver implements Observer<GangRoomConfigQueryModel> {

    final CreateGangRoomActivity activity;

    RoomConfigObserver(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GangRoomConfigQueryModel gangRoomConfigQueryModel) {
        // Null or failed results pass through without a dialog or a retry.
        if (gangRoomConfigQueryModel != null && gangRoomConfigQueryModel.isSuccess()) {

        }
    }
}
