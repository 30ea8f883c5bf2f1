package com.fenlenor.presto.android.consumerapp.autoload.service;

/**
 * Takes no dependencies, so the generated factory can build it with a plain constructor call.
 */
public class IsAutoBalanceRequestManager implements IsAutoBalanceService {
}
