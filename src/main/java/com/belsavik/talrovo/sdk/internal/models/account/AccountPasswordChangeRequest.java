/*
 * Extends BrokerRequest with the old and new password, both final and set once by the constructor.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

/** Broker request to change the logged-in user's password. */
public class AccountPasswordChangeRequest extends BrokerRequest {
    public final String oldPassword;
    public final String newPassword;

    /**
     * oldPassword comes first; both are String, so a swap would compile unnoticed.
     */
    public AccountPasswordChangeRequest(final String oldPassword, final String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
