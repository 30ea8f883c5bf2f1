package com.fenlenor.presto.android.consumerapp.mtp.utils.logger;

/**
 * The app's log: LoggerImp.getInstance() returns this type.
 */
public interface Logger {
    void d(String message);

    void e(String message);

    void info(String tag, String message);
}
