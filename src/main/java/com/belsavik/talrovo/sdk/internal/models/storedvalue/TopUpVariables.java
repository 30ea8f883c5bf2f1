package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nonnull;

/**
 * The logged-in rider's wallet id, account id and email address, as a top-up needs them.
 */
public class TopUpVariables {
    @Nonnull public final String walletId;
    @Nonnull public final String accountId;
    @Nonnull public final String email;

    public TopUpVariables(
            @Nonnull final String walletId,
            @Nonnull final String accountId,
            @Nonnull final String email) {
        this.walletId = walletId;
        this.accountId = accountId;
        this.email = email;
    }
}
