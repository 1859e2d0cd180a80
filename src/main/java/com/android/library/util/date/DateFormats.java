package com.android.library.util.date;

/**
 * Date patterns shared by the app's date formatting.
 */
public class DateFormats {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";
}
