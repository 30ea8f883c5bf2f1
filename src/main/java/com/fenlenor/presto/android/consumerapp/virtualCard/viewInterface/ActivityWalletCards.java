/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface ActivityWalletCards {
}
