package com.fenlenor.presto.android.consumerapp.mtp.utils.logger;

/**
 * Declares no methods; LoggerImp.getInstance() returns this type.
 */
public interface Logger {
}
