package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;

/**
 * An autoload to create for an account once the top-up that sets it up has succeeded.
 */
public class PendingAutoload {
    @Nonnull public final String accountId;
    @Nonnull public final Money threshold;
    @Nonnull public final Money amount;

    public PendingAutoload(
            @Nonnull final String accountId,
            @Nonnull final Money threshold,
            @Nonnull final Money amount) {
        this.accountId = accountId;
        this.threshold = threshold;
        this.amount = amount;
    }
}
