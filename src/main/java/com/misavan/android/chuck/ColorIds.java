package com.misavan.android.chuck;

import com.misavan.android.espw.R;

/**
 * Colour ids of the HTTP log rows (status code bands).
 */
public final class ColorIds {
    public static final int chuck_status_error = R.color.chuck_status_error;
    public static final int chuck_status_500 = R.color.chuck_status_500;
    public static final int chuck_status_400 = R.color.chuck_status_400;
    public static final int chuck_status_300 = R.color.chuck_status_300;
    public static final int chuck_status_default = R.color.chuck_status_default;
}
