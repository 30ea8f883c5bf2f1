package com.belsavik.talrovo.sdk.internal.models.storedvalue;

/**
 * The lower and upper limits, in minor units, on the amount an autoload tops up.
 */
public class AutoloadAmountRestrictions {
    public final Long minAmount;
    public final Long maxAmount;

    public AutoloadAmountRestrictions(
            final Long minAmount,
            final Long maxAmount) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
    }
}
