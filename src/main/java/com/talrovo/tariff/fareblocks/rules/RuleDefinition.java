/*
 * Immutable rule record: the constructor rejects negative block IDs and stores every set as an
 * unmodifiable copy, with null inputs becoming empty sets, so later changes to the caller's sets
 * do not show through. validateFor tests a RetailSdkContext timestamp against a set of
 * time-dependent fields, returning VALID when the set is empty or any field is active and INVALID
 * otherwise. Equality and hashing cover all twelve fields.
 */
package com.talrovo.tariff.fareblocks.rules;

import com.talrovo.tariff.fareblocks.RetailSdkContext;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable representation of the definition of a rule as an aggregation of the validation functions which define it.<br>
 */
public final class RuleDefinition {

    public final int blockId;
    public final String name;
    public final String description;
    public final boolean enabled;

    /**
     * String sets are stored as given; nothing here parses them.
     */
    public final Set<String> deviceTypes;
    public final Set<String> dateRanges;
    public final Set<String> daysOfWeek;
    public final Set<String> timeRanges;
    /**
     * Parsed TimeDependentField sets; these are the kind validateFor can evaluate.
     */
    public final Set<DateRange> excludedDateRanges;
    public final Set<DayOfWeek> excludedDaysOfWeek;
    public final Set<TimeRange> excludedTimeRanges;
    public final Set<Integer> excludedFareBlocks;

    public RuleDefinition(final int blockId,
                          final String name,
                          final String description,
                          final boolean enabled,
                          final HashSet<String> deviceTypes,
                          final HashSet<String> dateRanges,
                          final HashSet<String> daysOfWeek,
                          final HashSet<String> timeRanges,
                          final HashSet<DateRange> excludedDateRanges,
                          final HashSet<DayOfWeek> excludedDaysOfWeek,
                          final HashSet<TimeRange> excludedTimeRanges,
                          final HashSet<Integer> excludedFareBlocks) {
        // Zero is accepted; only negative IDs throw, as a plain RuntimeException that
        // FareBlockRulesFactory does not catch.
        if (blockId < 0) {
            throw new RuntimeException("Block ID must be a positive number! " + blockId + " is not valid.");
        }
        this.blockId = blockId;
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        // Copies are shallow, so immutability relies on the elements too; String and Integer are
        // immutable.
        this.deviceTypes = FareBlockUtils.unmodifiableCopy(deviceTypes);
        this.dateRanges = FareBlockUtils.unmodifiableCopy(dateRanges);
        this.daysOfWeek = FareBlockUtils.unmodifiableCopy(daysOfWeek);
        this.timeRanges = FareBlockUtils.unmodifiableCopy(timeRanges);
        this.excludedDateRanges = FareBlockUtils.unmodifiableCopy(excludedDateRanges);
        this.excludedDaysOfWeek = FareBlockUtils.unmodifiableCopy(excludedDaysOfWeek);
        this.excludedTimeRanges = FareBlockUtils.unmodifiableCopy(excludedTimeRanges);
        this.excludedFareBlocks = FareBlockUtils.unmodifiableCopy(excludedFareBlocks);
    }

    /**
     * Static, so the caller chooses which field set to test, for example validateFor(ctx,
     * rule.excludedDaysOfWeek).
     */
    public static RuleValidity validateFor(final RetailSdkContext context,
                                           final Set<? extends TimeDependentField> timeDependentFields) {
        if (timeDependentFields.isEmpty()) {
            // Empty fields are always valid
            return RuleValidity.VALID;
        }
        // Logical OR across fields: with Mon and Sat entries, a Saturday timestamp gives VALID,
        // and the loop stops at the first active field.
        boolean valid = false;
        // A null context throws NullPointerException here, but only for a non-empty set, since the
        // empty check returns first.
        final long timeInMillis = context.timestampMillis;
        for (final TimeDependentField field : timeDependentFields) {
            if (field.isActiveAt(timeInMillis)) {
                valid = true;
                break;
            }
        }
        // Only VALID or INVALID come out of this method, never UNKNOWN.
        return RuleValidity.fromBoolean(valid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RuleDefinition that = (RuleDefinition) o;
        // Sets compare by contents, so definitions built from equal inputs are equal whatever
        // their iteration order.
        return blockId == that.blockId &&
                enabled == that.enabled &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(deviceTypes, that.deviceTypes) &&
                Objects.equals(dateRanges, that.dateRanges) &&
                Objects.equals(daysOfWeek, that.daysOfWeek) &&
                Objects.equals(timeRanges, that.timeRanges) &&
                Objects.equals(excludedDateRanges, that.excludedDateRanges) &&
                Objects.equals(excludedDaysOfWeek, that.excludedDaysOfWeek) &&
                Objects.equals(excludedTimeRanges, that.excludedTimeRanges) &&
                Objects.equals(excludedFareBlocks, that.excludedFareBlocks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                blockId,
                name,
                description,
                enabled,
                deviceTypes,
                dateRanges,
                daysOfWeek,
                timeRanges,
                excludedDateRanges,
                excludedDaysOfWeek,
                excludedTimeRanges,
                excludedFareBlocks);
    }
}
