package com.android.library.util.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for server date strings ("yyyy-MM-dd HH:mm:ss") and message timestamps.
 */
public class q {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Whole minutes from start to now; 0 when either string is missing or cannot be read. */
    public static long a(String now, String start) {
        if (now == null || start == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA);
        try {
            return (format.parse(now).getTime() - format.parse(start).getTime()) / 60000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "HH:mm" for a time of today, else "yyyy-MM-dd". */
    public static String a(long timestamp) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        boolean sameDay = then.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        String pattern = sameDay ? "HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
