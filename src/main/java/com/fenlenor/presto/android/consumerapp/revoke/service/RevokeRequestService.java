/*
 * Interface with no methods; RevokeRequestManager is the class Dagger builds for it.
 */
package com.fenlenor.presto.android.consumerapp.revoke.service;

public interface RevokeRequestService {
}
