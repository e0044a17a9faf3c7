/*
 * Formats epoch milliseconds with the given pattern using Chinese locale conventions; each call
 * creates a new formatter.
 */
package com.melvotia.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats milliseconds with a pattern.
 */
public class TimeUtils {

    public static String getTimeStr(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
