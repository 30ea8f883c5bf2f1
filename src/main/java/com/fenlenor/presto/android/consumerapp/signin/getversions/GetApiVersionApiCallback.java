/*
 * Interface with no methods, so implementing it requires no behaviour.
 */
package com.fenlenor.presto.android.consumerapp.signin.getversions;

public interface GetApiVersionApiCallback {
}
