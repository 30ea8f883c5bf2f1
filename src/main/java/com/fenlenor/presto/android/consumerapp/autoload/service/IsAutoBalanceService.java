package com.fenlenor.presto.android.consumerapp.autoload.service;

/**
 * The auto-load balance service that IsAutoBalanceRequestManager implements and APIServiceModule provides.
 */
public interface IsAutoBalanceService {
}
