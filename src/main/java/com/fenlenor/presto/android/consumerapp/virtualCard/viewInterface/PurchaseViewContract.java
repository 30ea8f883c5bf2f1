/*
 * Declares an empty view contract; it has no methods to implement.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface PurchaseViewContract {
}
