/*
 * Marker interface with no methods; VirtualPendingProductLoadidMediaManager implements it.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.service;

public interface PendingProductLoadidMediaService {
}
