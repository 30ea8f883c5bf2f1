/*
 * Implements PendingProductLoadidMediaService with no state or behaviour of its own; only a
 * no-argument constructor is declared.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui.service;

import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.service.PendingProductLoadidMediaService;

public class PendingProductLoadidMediaManager implements PendingProductLoadidMediaService {
    public PendingProductLoadidMediaManager() {
    }
}
