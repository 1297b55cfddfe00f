package com.baidu.kc.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** Formats a date with the pattern in the default locale. */
    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Formats a time in milliseconds since the epoch with the pattern. */
    public static String format(String pattern, long timeMillis) {
        return format(pattern, new Date(timeMillis));
    }

    /**
     * Formats a duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on: 65 gives "01:05",
     * 3725 gives "01:02:05". Negative durations count as 0.
     */
    public static String formatDuration(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
