/*
 * Context carrying one positive epoch-millisecond timestamp, with equality and hashing based only
 * on that value.
 */
package com.talrovo.tariff.fareblocks;

import java.util.Objects;

/**
 * Fare block context holding the timestamp of a retail sdk operation.
 */
public class RetailSdkContext implements FareBlockContext {

    public final long timestampMillis;

    /**
     * @param timestampMillis The current time in milliseconds.
     */
    public RetailSdkContext(final long timestampMillis) {
        // Zero and negative values throw, so the epoch instant itself is rejected.
        if (timestampMillis <= 0) {
            throw new IllegalArgumentException("Timestamp " + timestampMillis + " is not valid!");
        }
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RetailSdkContext that = (RetailSdkContext) o;
        return timestampMillis == that.timestampMillis;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timestampMillis);
    }

    @Override
    public final String toString() {
        // Prints just the number with a suffix, so 1500 becomes "1500ms".
        return timestampMillis + "ms";
    }

}
