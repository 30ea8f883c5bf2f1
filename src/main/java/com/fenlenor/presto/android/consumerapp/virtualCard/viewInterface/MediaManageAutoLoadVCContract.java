/*
 * Declares an empty contract interface with no methods for implementers.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface MediaManageAutoLoadVCContract {
}
