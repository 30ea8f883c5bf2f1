/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.fenlenor.presto.android.consumerapp.revoke.viewinterface;

public interface revokeMediaViewContract {
}
