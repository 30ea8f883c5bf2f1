/*
 * Immutable snapshot of a ticket's usage-period state. The constructor stores six values unchanged
 * and each accessor returns one of them; nothing is derived or cross-checked here. The two warning
 * flags are independent booleans, so both, either or neither may be set.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Date;

import javax.annotation.Nonnull;

/**
 * Where a usage-period ticket stands in its usage period: whether a period is running, how much
 * of it is used, when it expires, and which warning activating it calls for.
 */
public class UsagePeriodInfo {

    private final boolean usagePeriodTicket;
    private final boolean inUsagePeriod;
    /**
     * A length in milliseconds; for example a one-hour period is 3,600,000.
     */
    private final long effectiveDurationMillis;
    /**
     * Required even when usagePeriodTicket is false, so a caller building a non-usage-period
     * ticket must still supply a Date.
     */
    @Nonnull private final Date expiryDate;
    private final boolean durationWarningNeeded;
    private final boolean useItOrLoseItWarningNeeded;

    public UsagePeriodInfo(
            final boolean usagePeriodTicket,
            final boolean inUsagePeriod,
            final long effectiveDurationMillis,
            @Nonnull final Date expiryDate,
            final boolean durationWarningNeeded,
            final boolean useItOrLoseItWarningNeeded) {
        this.usagePeriodTicket = usagePeriodTicket;
        this.inUsagePeriod = inUsagePeriod;
        this.effectiveDurationMillis = effectiveDurationMillis;
        this.expiryDate = expiryDate;
        this.durationWarningNeeded = durationWarningNeeded;
        this.useItOrLoseItWarningNeeded = useItOrLoseItWarningNeeded;
    }

    public boolean isUsagePeriodTicket() {
        return usagePeriodTicket;
    }

    public boolean isInUsagePeriod() {
        return inUsagePeriod;
    }

    public long getEffectiveDurationMillis() {
        return effectiveDurationMillis;
    }

    @Nonnull
    public Date getExpiryDate() {
        return expiryDate;
    }

    public boolean isDurationWarningNeeded() {
        return durationWarningNeeded;
    }

    public boolean isUseItOrLoseItWarningNeeded() {
        return useItOrLoseItWarningNeeded;
    }
}
