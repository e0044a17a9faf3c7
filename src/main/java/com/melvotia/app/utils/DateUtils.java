/*
 * Builds a four-digit code from distinct random digits and formats epoch milliseconds given as
 * text.
 */
package com.melvotia.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

/**
 * Random file-name codes and message times.
 */
public class DateUtils {

    /**
     * Four different random digits.
     */
    public static String getAuthCode() {
        Random random = new Random();
        // The set drops repeated digits and keeps draw order, so the loop runs until four distinct
        // digits are collected; a leading 0 is possible.
        Set<Integer> digits = new LinkedHashSet<>();
        while (digits.size() < 4) {
            digits.add(random.nextInt(10));
        }
        StringBuilder sb = new StringBuilder();
        for (Integer digit : digits) {
            sb.append(digit);
        }
        return sb.toString();
    }

    /**
     * Milliseconds since the epoch as "yyyy-MM-dd HH:mm".
     */
    public static String dataTime(String millis) {
        // Long.parseLong throws NumberFormatException on null or non-numeric text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }
}
