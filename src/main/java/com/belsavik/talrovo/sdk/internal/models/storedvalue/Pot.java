package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * One stored-value pot: its balance in minor units, currency and top-up limits.
 */
public class Pot {
    @Nullable public final Long amount;
    @Nullable public final String currencyCode;
    @Nullable public final TopUpRestrictions topupRestrictions;

    public Pot(
            @Nullable final Long amount,
            @Nullable final String currencyCode,
            @Nullable final TopUpRestrictions topupRestrictions) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.topupRestrictions = topupRestrictions;
    }
}
