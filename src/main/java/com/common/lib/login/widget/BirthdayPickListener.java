/*
 * Takes the date chosen in a time picker dialog, writes it into the role-completion view's
 * birthday text, then asks that view to re-check its start button.
 */
package com.common.lib.login.widget;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class BirthdayPickListener implements OnDateSetListener {
    private final CommonCreateRoleCompleteView completeView;

    BirthdayPickListener(CommonCreateRoleCompleteView completeView) {
        this.completeView = completeView;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The pattern uses the device's default time zone, so the same instant can show a
        // different day on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String text = sdf.format(new Date(millseconds));
        completeView.birthdayText.setText(text);
        completeView.updateStartButton();
    }
}
