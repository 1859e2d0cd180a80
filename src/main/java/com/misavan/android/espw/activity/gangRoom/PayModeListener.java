/*
 * Keeps the activity's payType in step with the pay radio group: the free button sets
 * FREE_FOR_BOARD and the pay button sets CHARGE_FOR_BOARD, and any other id leaves it unchanged.
 * It also runs when code calls check on the group, as refreshPayView and updatePayMode do.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.widget.RadioGroup;

import com.misavan.android.espw.R;

class PayModeListener implements RadioGroup.OnCheckedChangeListener {
    final CreateGangRoomActivity activity;

    PayModeListener(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btn_create_gang_room_free:
                activity.payType = "FREE_FOR_BOARD";
                break;
            case R.id.btn_create_gang_room_pay:
                activity.payType = "CHARGE_FOR_BOARD";
                break;
            default:
                break;
        }
    }
}
