/*
 * Declares an empty interface with no methods for this package.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

public interface ReloadData {
}
