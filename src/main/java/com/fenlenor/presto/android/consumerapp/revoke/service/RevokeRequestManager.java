/*
 * Implementation of RevokeRequestService with no members, built by Dagger through its injectable
 * constructor.
 */
package com.fenlenor.presto.android.consumerapp.revoke.service;

import javax.inject.Inject;

public class RevokeRequestManager implements RevokeRequestService {

    @Inject
    public RevokeRequestManager() {
    }
}
