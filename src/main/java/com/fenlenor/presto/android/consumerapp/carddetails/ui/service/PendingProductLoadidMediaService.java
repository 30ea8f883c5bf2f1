package com.fenlenor.presto.android.consumerapp.carddetails.ui.service;

/**
 * Has no members; PendingProductLoadidMediaManager implements it and APIServiceModule provides it.
 */
public interface PendingProductLoadidMediaService {
}
