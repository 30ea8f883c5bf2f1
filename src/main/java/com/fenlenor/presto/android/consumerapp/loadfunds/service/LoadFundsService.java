package com.fenlenor.presto.android.consumerapp.loadfunds.service;

/**
 * Contains all service methods calls related to load funds.
 */

public interface LoadFundsService {
}
