/*
 * Converts "yyyy-MM-dd HH:mm:ss" text to epoch milliseconds and formats millisecond durations as
 * minutes:seconds.
 */
package com.misavan.common_business_lib.tag;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间provider
 */
public class TimeUtil {

    /**
     * 将日期转换成时间戳
     * @param source 输入的日期
     */
    public static long parseDateToMillis(String source) {
        if (source == null) {
            // Null input, and any text that fails to parse, both come back as 0.
            return 0L;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long time = 0;
        try {
            time = simpleDateFormat.parse(source).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 将时长转换成 分:秒 格式
     * @param duration 时长（毫秒）
     */
    public static String formatDuration(long duration) {
        // Leftover milliseconds are dropped and minutes are not capped at 59: 125000 gives
        // "02:05", and 3725000 gives "62:05".
        long time = duration / 1000;
        long second = time % 60;
        long minute = time / 60;

        String strMinute = String.format(Locale.CHINA, "%02d", minute);
        String strSecond = String.format(Locale.CHINA, "%02d", second);

        return strMinute + ":" + strSecond;
    }
}
