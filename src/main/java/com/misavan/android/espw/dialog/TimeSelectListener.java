package com.misavan.android.espw.dialog;

import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

/**
 * Picking a preset duration sets the time and clears the custom field.
 */
class TimeSelectListener implements CheckButtonLayout.OnCheckedChangeListener {
    final AddTeamRoomDialog owner;

    TimeSelectListener(AddTeamRoomDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(int position, String text) {
        // For example, "60秒" parses to 60. Options must stay digits followed by "秒".
        owner.timeSeconds = Integer.valueOf(text.replace("秒", ""));
        // clearing the custom time field must not override the preset just picked
        owner.skipTimeWatcher = true;
        owner.timeEdit.setText("");
    }
}
