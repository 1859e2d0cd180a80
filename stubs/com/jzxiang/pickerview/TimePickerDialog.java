// Stand-in for the jzxiang TimePickerDialog library (com.jzxiang.pickerview.TimePickerDialog),
// which no registry serves: a dialog fragment where the user picks a year, month and day within
// the given bounds; the choice goes to the OnDateSetListener as epoch milliseconds.
package com.jzxiang.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private long minMillseconds = Long.MIN_VALUE;
    private long maxMillseconds = Long.MAX_VALUE;
    /**
     * The type is stored here but never read: this stub always asks for a year, month and day
     * through the platform's DatePickerDialog, whereas the library draws its own wheels for the
     * fields that the chosen Type names.
     */
    private Type type = Type.YEAR_MONTH_DAY;
    private OnDateSetListener callBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts on today, moved inside the bounds.
        Calendar start = Calendar.getInstance();
        long now = start.getTimeInMillis();
        if (now > maxMillseconds) start.setTimeInMillis(maxMillseconds);
        if (now < minMillseconds) start.setTimeInMillis(minMillseconds);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (minMillseconds != Long.MIN_VALUE) dialog.getDatePicker().setMinDate(minMillseconds);
        if (maxMillseconds != Long.MAX_VALUE) dialog.getDatePicker().setMaxDate(maxMillseconds);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar chosen = Calendar.getInstance();
        chosen.set(year, month, dayOfMonth);
        if (callBack != null) {
            callBack.onDateSet(this, chosen.getTimeInMillis());
        }
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
