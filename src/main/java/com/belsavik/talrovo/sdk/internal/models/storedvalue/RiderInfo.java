/*
 * Immutable trio of rider strings, riderName, riderType and riderId, held in public final fields
 * and compared and hashed on all three.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import java.util.Objects;

/**
 * Model representing info about the rider for a ticket
 */
public class RiderInfo {

    public final String riderName;
    public final String riderType;
    public final String riderId;

    /**
     * Arguments are stored as given; all three are Strings, so a call with two of them swapped
     * still compiles.
     */
    public RiderInfo(String riderName, String riderType, String riderId) {
        this.riderName = riderName;
        this.riderType = riderType;
        this.riderId = riderId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any other class, subclasses included, compare unequal; after that all three
        // fields must match, with nulls matching only nulls.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RiderInfo otherRiderInfo = (RiderInfo) obj;
        return Objects.equals(riderName, otherRiderInfo.riderName)
            && Objects.equals(riderType, otherRiderInfo.riderType)
            && Objects.equals(riderId, otherRiderInfo.riderId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(riderName, riderType, riderId);
    }
}
