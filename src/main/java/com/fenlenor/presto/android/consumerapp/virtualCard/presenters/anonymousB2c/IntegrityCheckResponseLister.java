/*
 * Marker interface with no methods, implemented by AnonymousB2cTokenManager.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters.anonymousB2c;

public interface IntegrityCheckResponseLister {
}
