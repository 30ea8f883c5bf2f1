/*
 * Empty implementation of PendingProductLoadidMediaService, built by its Dagger factory.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.service;

public class VirtualPendingProductLoadidMediaManager implements PendingProductLoadidMediaService{
}
