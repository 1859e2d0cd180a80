// Stand-in for the jzxiang TimePickerDialog library (com.jzxiang.pickerview.listener
// .OnDateSetListener), which no registry serves: receives the chosen date.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
