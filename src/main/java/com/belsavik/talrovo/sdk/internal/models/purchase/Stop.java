/*
 * Immutable, all-nullable trio of id, externalId and zoneId strings, compared and hashed on all
 * three, so equal stops behave as one in hash sets and map keys.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

public class Stop {

    @Nullable
    private final String id;
    @Nullable
    private final String externalId;
    @Nullable
    private final String zoneId;

    public Stop(
            @Nullable final String id,
            @Nullable final String externalId,
            @Nullable final String zoneId) {
        this.id = id;
        this.externalId = externalId;
        this.zoneId = zoneId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Every field must match: two stops with the same id but a different zoneId are not equal.
        final Stop stop = (Stop) o;
        return Objects.equals(id, stop.id) &&
                Objects.equals(externalId, stop.externalId) &&
                Objects.equals(zoneId, stop.zoneId);
    }

    @Nullable
    public String getExternalId() {
        return externalId;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getZoneId() {
        return zoneId;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the three fields that equals compares; null fields hash as fixed
        // values, which keeps the result consistent with equals.
        return Objects.hash(id, externalId, zoneId);
    }
}
