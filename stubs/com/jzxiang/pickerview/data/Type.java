// Stand-in for the jzxiang TimePickerDialog library (com.jzxiang.pickerview.data.Type), which no
// registry serves: which fields the picker asks for.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
