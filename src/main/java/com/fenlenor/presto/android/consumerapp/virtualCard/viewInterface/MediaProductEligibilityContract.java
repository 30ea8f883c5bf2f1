/*
 * Declares an empty contract interface; implementers owe it no methods.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface MediaProductEligibilityContract {
}
