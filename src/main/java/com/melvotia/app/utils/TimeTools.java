package com.melvotia.app.utils;

import java.util.Locale;

/**
 * Splits a duration into two-digit day, hour, minute and second strings; the hours are not wrapped
 * at 24, as the countdowns show hours, minutes and seconds without the days.
 */
public class TimeTools {

    public static void getCountTimeByLong(long millis, CallBack callBack) {
        long seconds = Math.max(0, millis / 1000);
        // 90061000 ms gives day 01, hour 25, min 01 and second 01. Negative input gives all zeros.
        callBack.back(two(seconds / 86400), two(seconds / 3600), two(seconds / 60 % 60), two(seconds % 60));
    }

    private static String two(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    public interface CallBack {
        void back(String day, String hour, String min, String second);
    }
}
