package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;

/**
 * Body of the request that creates an autoload: the balance that triggers it and the amount it tops up.
 */
public class CreateAutoloadRequest {
    @Nonnull public final Money threshold;
    @Nonnull public final Money amount;

    public CreateAutoloadRequest(
            @Nonnull final Money threshold,
            @Nonnull final Money amount) {
        this.threshold = threshold;
        this.amount = amount;
    }
}
