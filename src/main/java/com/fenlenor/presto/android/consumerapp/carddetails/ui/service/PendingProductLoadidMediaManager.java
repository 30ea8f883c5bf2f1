package com.fenlenor.presto.android.consumerapp.carddetails.ui.service;

/**
 * Stateless implementation of PendingProductLoadidMediaService with a no-argument constructor.
 */
public class PendingProductLoadidMediaManager implements PendingProductLoadidMediaService {
    public PendingProductLoadidMediaManager() {
    }
}
