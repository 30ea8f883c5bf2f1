/*
 * An interface with no methods, implemented by TransferFlowManager.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.service;

public interface TransferFlowService {
}
