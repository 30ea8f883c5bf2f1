package com.fenlenor.presto.android.consumerapp.mtp.utils.logger;

import android.util.Log;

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
}
