/*
 * Interface with no methods, implemented by ContactlessCardTrxHistoryGetManager.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.service;

public interface ContactlessCardTrxHistoryGetService {
}
