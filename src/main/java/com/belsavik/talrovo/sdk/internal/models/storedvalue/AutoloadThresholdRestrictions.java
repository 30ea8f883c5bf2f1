package com.belsavik.talrovo.sdk.internal.models.storedvalue;

/**
 * The lowest and highest balance, in minor units, that may trigger an autoload.
 */
public class AutoloadThresholdRestrictions {
    public final Long minBalance;
    public final Long maxBalance;

    public AutoloadThresholdRestrictions(
            final Long minBalance,
            final Long maxBalance) {
        this.minBalance = minBalance;
        this.maxBalance = maxBalance;
    }
}
