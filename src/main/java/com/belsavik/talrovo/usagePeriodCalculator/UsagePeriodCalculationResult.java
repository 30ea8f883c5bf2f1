package com.belsavik.talrovo.usagePeriodCalculator;

/**
 * Result of UsagePeriodEndTimeCalculatorImpl.calculateResult.
 */
public final class UsagePeriodCalculationResult {

    /** Last millisecond of the period, capped at the maximum end time. */
    public final long expiryTimeMillis;
    /** Length of the minimum duration, measured from the start time. */
    public final long usagePeriodMillis;
    /** Time left from the start time to the expiry, 0 before the epoch. */
    public final long usedPeriodMillis;
    /** True when the period was cut at the maximum end time. */
    public final boolean ongoingPeriodNotActive;

    public UsagePeriodCalculationResult(final long expiryTimeMillis,
                                        final long usagePeriodMillis,
                                        final long usedPeriodMillis,
                                        final boolean ongoingPeriodNotActive) {
        this.expiryTimeMillis = expiryTimeMillis;
        this.usagePeriodMillis = usagePeriodMillis;
        this.usedPeriodMillis = usedPeriodMillis;
        this.ongoingPeriodNotActive = ongoingPeriodNotActive;
    }
}
