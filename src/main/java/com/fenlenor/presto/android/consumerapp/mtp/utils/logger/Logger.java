/*
 * Logging contract with overloads for a bare message, a tag plus a message, a class used as the
 * tag, and a message with a throwable; LoggerImp implements it over android.util.Log.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils.logger;

/**
 * The app's log: LoggerImp.getInstance() returns this type.
 */
public interface Logger {
    void d(String message);

    void e(String message);

    void info(String tag, String message);

    void d(String tag, String message);

    void e(String message, Throwable throwable);

    void error(String message);

    void severe(String message);

    void log(String message);

    void log(String tag, String message);

    void debug(Class<?> source, String message);

    void debugLog(Class<?> source, String message);

    void printStackTrace(String tag, String message);
}
