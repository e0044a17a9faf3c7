/*
 * Parses the text as epoch milliseconds and formats it with the given pattern; non-numeric text
 * throws.
 */
package com.melvotia.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats milliseconds given as text.
 */
public class MyDateUtils {

    public static String times(String millis, SimpleDateFormat format) {
        return format.format(new Date(Long.parseLong(millis)));
    }
}
