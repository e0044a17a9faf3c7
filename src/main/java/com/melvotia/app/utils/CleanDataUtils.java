package com.melvotia.app.utils;

import android.content.Context;

/**
 * The cache size as text (see DataCleanManager).
 */
public class CleanDataUtils {

    /**
     * Same text as DataCleanManager, e.g. "0K" under 1024 bytes.
     */
    public static String getTotalCacheSize(Context context) {
        return DataCleanManager.getTotalCacheSize(context);
    }
}
