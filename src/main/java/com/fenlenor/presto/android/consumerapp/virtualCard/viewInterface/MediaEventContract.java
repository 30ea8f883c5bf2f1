/*
 * Declares an empty contract interface that has no methods to implement.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface MediaEventContract {
}
