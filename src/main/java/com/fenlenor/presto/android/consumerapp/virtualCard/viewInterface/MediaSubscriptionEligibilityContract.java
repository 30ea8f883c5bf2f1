/*
 * Declares an empty contract interface with no methods to implement.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface MediaSubscriptionEligibilityContract {
}
