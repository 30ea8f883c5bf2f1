package com.fenlenor.presto.android.consumerapp.mtp.utils.logger;

public class LoggerImp implements Logger {

    public static LoggerImp instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized Logger getInstance() {
        if (instance == null)
            instance = new LoggerImp();
        return instance;
    }
}
