/*
 * Declares an empty view contract that has no methods to implement.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface SaveLinkViewContract {
}
