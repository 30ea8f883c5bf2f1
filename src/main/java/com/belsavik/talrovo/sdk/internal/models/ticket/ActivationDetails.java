/*
 * Holds a ticket's activation data. The description and the implicit-activation flag are fixed at
 * construction. The duration, count, timestamps and activation limit are public and can be
 * reassigned, and the timestamps and limit stay null until they are set. equals and hashCode cover
 * all eight fields, so two instances match only when every field is equal, nulls included.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.models.common.TextBlock;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * How a ticket is activated: the activation length, how often it has been and may be activated,
 * and the times of its first and current activation. The timestamps are epoch milliseconds.
 */
public class ActivationDetails {

    @Nullable
    public final TextBlock description;
    /**
     * These two counters are not final, unlike the description and the flag, so they can change
     * after construction.
     */
    public Integer durationMinutes;
    public Integer activationsCount;
    public final boolean eligibleForImplicitActivation;
    @Nullable
    public Long activationStartTimestamp;
    @Nullable
    public Long activationEndTimestamp;
    @Nullable
    public Long firstActivationTimestamp;
    @Nullable
    public Integer maxActivations;

    public ActivationDetails(
            @Nullable final TextBlock description,
            final Integer durationMinutes,
            final Integer activationsCount,
            final boolean eligibleForImplicitActivation) {
        this.description = description;
        this.durationMinutes = durationMinutes;
        this.activationsCount = activationsCount;
        this.eligibleForImplicitActivation = eligibleForImplicitActivation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ActivationDetails.
        if (o == null || getClass() != o.getClass()) return false;
        ActivationDetails that = (ActivationDetails) o;
        // Objects.equals treats two nulls as equal. For example, two instances that differ only in
        // activationEndTimestamp, null in one and 1000 in the other, are unequal.
        return eligibleForImplicitActivation == that.eligibleForImplicitActivation
                && Objects.equals(description, that.description)
                && Objects.equals(durationMinutes, that.durationMinutes)
                && Objects.equals(activationsCount, that.activationsCount)
                && Objects.equals(activationStartTimestamp, that.activationStartTimestamp)
                && Objects.equals(activationEndTimestamp, that.activationEndTimestamp)
                && Objects.equals(firstActivationTimestamp, that.firstActivationTimestamp)
                && Objects.equals(maxActivations, that.maxActivations);
    }

    @Override
    public int hashCode() {
        // The hash uses fields that can be reassigned. Changing any of them while the object is in
        // a HashSet, or is a HashMap key, leaves it stored under its old hash.
        return Objects.hash(description, durationMinutes, activationsCount, eligibleForImplicitActivation,
                activationStartTimestamp, activationEndTimestamp, firstActivationTimestamp, maxActivations);
    }
}
