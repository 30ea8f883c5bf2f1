package com.talrovo.tariff.fareblocks.rules;

/**
 * A rule field whose validity depends on a point in time.
 */
public interface TimeDependentField {

    /**
     * @param timeInMillis The time to check, in epoch milliseconds.
     * @return true only if this field is active at the given time.
     */
    boolean isActiveAt(final long timeInMillis);

}
