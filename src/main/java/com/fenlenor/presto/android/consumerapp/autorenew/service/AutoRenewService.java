package com.fenlenor.presto.android.consumerapp.autorenew.service;

/**
 * The auto-renew service that AutoRenewManager implements and the auto-renew screens inject.
 */
public interface AutoRenewService {
}
