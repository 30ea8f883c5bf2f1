/*
 * Declares an empty view contract with no methods for implementers.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface;

public interface NickNameViewContract {
}
