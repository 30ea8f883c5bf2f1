/*
 * Forwards each Logger call to android.util.Log through one lazily created shared instance. It
 * uses the fixed tag "LoggerImp" whenever a call supplies no tag, and passes messages through
 * String.valueOf so that a null message prints as "null".
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils.logger;

import android.util.Log;

public class LoggerImp implements Logger {

    public static LoggerImp instance;

    /**
     * Synchronized so that concurrent first calls cannot build two instances.
     */
    public static synchronized Logger getInstance() {
        if (instance == null)
            instance = new LoggerImp();
        return instance;
    }

    @Override
    public void d(String message) {
        Log.d("LoggerImp", String.valueOf(message));
    }

    @Override
    public void e(String message) {
        Log.e("LoggerImp", String.valueOf(message));
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void e(String message, Throwable throwable) {
        Log.e("LoggerImp", String.valueOf(message), throwable);
    }

    @Override
    public void error(String message) {
        Log.e("LoggerImp", String.valueOf(message));
    }

    @Override
    public void severe(String message) {
        // Log.wtf is the assert-level report for conditions that should never occur.
        Log.wtf("LoggerImp", String.valueOf(message));
    }

    @Override
    public void log(String message) {
        Log.i("LoggerImp", String.valueOf(message));
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void debug(Class<?> source, String message) {
        // A null class falls back to the fixed tag, so callers may pass null as the source.
        Log.d(source == null ? "LoggerImp" : source.getSimpleName(), String.valueOf(message));
    }

    @Override
    public void debugLog(Class<?> source, String message) {
        debug(source, message);
    }

    @Override
    public void printStackTrace(String tag, String message) {
        // Writes only the message at error level, and no throwable is logged.
        Log.e(tag, String.valueOf(message));
    }
}
