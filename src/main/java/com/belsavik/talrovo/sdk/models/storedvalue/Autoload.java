/*
 * Immutable snapshot of one autoload setting: a Money threshold and a Money amount, its
 * AutoloadStatus, and creation, update, last-charge and deactivation timestamps with an optional
 * deactivation reason. The constructor stores each argument as given, and the getters return the
 * stored values. equals and hashCode compare all nine fields, so snapshots holding identical data
 * behave alike as map keys or set members.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Autoload {

    @Nonnull
    private final String autoloadId;
    @Nonnull
    private final Money threshold;
    @Nonnull
    private final Money amount;
    @Nonnull
    private final AutoloadStatus status;
    @Nullable
    private final Date lastChargedAt;
    @Nonnull
    private final Date createdAt;
    @Nullable
    private final Date updatedAt;
    @Nullable
    private final Date deactivatedAt;
    @Nullable
    private final AutoloadDeactivationReason deactivationReason;

    /**
     * The constructor performs no checks, and nullability is stated only by the annotations.
     * lastChargedAt, updatedAt, deactivatedAt and deactivationReason are the fields allowed to be
     * null.
     */
    public Autoload(
            @Nonnull String autoloadId,
            @Nonnull Money threshold,
            @Nonnull Money amount,
            @Nonnull AutoloadStatus status,
            @Nullable Date lastChargedAt,
            @Nonnull Date createdAt,
            @Nullable Date updatedAt,
            @Nullable Date deactivatedAt,
            @Nullable AutoloadDeactivationReason deactivationReason
    ) {
        this.autoloadId = autoloadId;
        this.threshold = threshold;
        this.amount = amount;
        this.status = status;
        this.lastChargedAt = lastChargedAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deactivatedAt = deactivatedAt;
        this.deactivationReason = deactivationReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Autoload autoload = (Autoload) o;
        // Objects.equals is used for every field, so required and optional fields both compare
        // without error when null. Date fields compare by their millisecond value through
        // Date.equals.
        return Objects.equals(autoloadId, autoload.autoloadId)
                && Objects.equals(threshold, autoload.threshold)
                && Objects.equals(amount, autoload.amount)
                && Objects.equals(status, autoload.status)
                && Objects.equals(lastChargedAt, autoload.lastChargedAt)
                && Objects.equals(createdAt, autoload.createdAt)
                && Objects.equals(updatedAt, autoload.updatedAt)
                && Objects.equals(deactivatedAt, autoload.deactivatedAt)
                && Objects.equals(deactivationReason, autoload.deactivationReason);
    }

    @Nonnull
    public Money getAmount() {
        return amount;
    }

    @Nonnull
    public String getAutoloadId() {
        return autoloadId;
    }

    @Nonnull
    public Date getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public Date getDeactivatedAt() {
        return deactivatedAt;
    }

    @Nullable
    public AutoloadDeactivationReason getDeactivationReason() {
        return deactivationReason;
    }

    @Nullable
    public Date getLastChargedAt() {
        return lastChargedAt;
    }

    @Nonnull
    public AutoloadStatus getStatus() {
        return status;
    }

    @Nonnull
    public Money getThreshold() {
        return threshold;
    }

    @Nullable
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int hashCode() {
        // Covers the same nine fields as equals, so equal snapshots always produce the same hash.
        return Objects.hash(
                autoloadId,
                threshold,
                amount,
                status,
                lastChargedAt,
                createdAt,
                updatedAt,
                deactivatedAt,
                deactivationReason
        );
    }
}
