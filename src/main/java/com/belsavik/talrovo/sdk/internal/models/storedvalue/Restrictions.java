package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import javax.annotation.Nullable;

/**
 * Lower and upper limits, in minor units of the currency, sent with an InComm barcode request.
 */
public class Restrictions {
    @Nullable public final String currencyCode;
    @Nullable public final Long lowerLimit;
    @Nullable public final Long upperLimit;

    public Restrictions(
            @Nullable final String currencyCode,
            @Nullable final Long lowerLimit,
            @Nullable final Long upperLimit) {
        this.currencyCode = currencyCode;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }
}
