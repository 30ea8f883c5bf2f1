/*
 * Context with no fields: every instance equals every other, and hashCode and toString return
 * fixed values.
 */
package com.talrovo.tariff.fareblocks;

import java.util.Objects;

public final class ValidationFareBlockContext implements FareBlockContext {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match; the class is final, so no subclass instance can compare equal.
        return o != null && ValidationFareBlockContext.class == o.getClass();
    }

    @Override
    public int hashCode() {
        // Hash of the default timestamp and the empty context fields
        return Objects.hash(0L, null, null, null, null, null);
    }

    @Override
    public String toString() {
        return "ValidationContext(timestamp=0, line=null, direction=null, station=null, subBrand=null, hardcodedFareBlocks=null)";
    }

    /**
     * Nested builder holding no state, with only a fixed toString.
     */
    public static class Builder {

        @Override
        public final String toString() {
            return "ValidationContext.Builder(timestamp=0line=null, direction=null, station=null, subBrand=null, hardcodedFareBlocks=null)";
        }

    }

}
