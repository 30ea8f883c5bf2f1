/*
 * Implements TransferFlowService but declares no members or state.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.service;

public class TransferFlowManager implements TransferFlowService {
}
