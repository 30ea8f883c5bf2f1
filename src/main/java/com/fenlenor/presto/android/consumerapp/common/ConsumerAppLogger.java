/*
 * Debug logging helper that splits long strings into 4000-character logcat entries, alongside a
 * lazily created, unsynchronized singleton.
 */
package com.fenlenor.presto.android.consumerapp.common;

import android.util.Log;

public class ConsumerAppLogger {
    public static ConsumerAppLogger instance = null;

    public static void init() {
        if (instance == null) {
            instance = new ConsumerAppLogger();
        }
    }

    /**
     * Recurses on the rest: 9000 characters log as 4000, 4000, then 1000; null input throws.
     */
    public static void logInChunks(String str) {
        if (str.length() > 4000) {
            Log.d(ConsumerAppLogger.class.getSimpleName(), str.substring(0, 4000));
            logInChunks(str.substring(4000));
        } else {
            Log.d(ConsumerAppLogger.class.getSimpleName(), str);
        }
    }

}
