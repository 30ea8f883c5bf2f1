/*
 * Converts one internal account token record into the public AccountToken model. Plain fields are
 * copied, permissions go through EntitlementSummaryFactory and payment methods through
 * PassFactory. Whether the token is primary is not read from the record but supplied by the
 * caller.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.internal.models.abt.AccountTokenInternal;
import com.belsavik.talrovo.sdk.jobs.account.get.EntitlementSummaryFactory;
import com.belsavik.talrovo.sdk.models.abt.AccountToken;

import javax.annotation.Nullable;

public class AccountTokenFactory {

    private final EntitlementSummaryFactory entitlementSummaryFactory;
    private final PassFactory passFactory;

    public AccountTokenFactory(
        EntitlementSummaryFactory entitlementSummaryFactory,
        PassFactory passFactory
    ) {
        this.entitlementSummaryFactory = entitlementSummaryFactory;
        this.passFactory = passFactory;
    }

    @Nullable
    public AccountToken create(
        @Nullable AccountTokenInternal accountTokenInternal,
        boolean isPrimary
    ) {
        // A missing record gives null rather than a token, so AccountTokensInfoFactory can pass an
        // absent primary token straight through.
        if (accountTokenInternal == null) {
            return null;
        }
        return new AccountToken(
            accountTokenInternal.token,
            accountTokenInternal.reference,
            accountTokenInternal.accountNumber,
            accountTokenInternal.cardholderName,
            accountTokenInternal.active,
            isPrimary,
            accountTokenInternal.expiryDate,
            accountTokenInternal.issuer,
            accountTokenInternal.scheme,
            entitlementSummaryFactory.createSummaries(accountTokenInternal.permissions),
            passFactory.toPasses(accountTokenInternal.paymentMethods),
            accountTokenInternal.emvTokenInfo
        );
    }
}
