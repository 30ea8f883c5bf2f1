package com.belsavik.talrovo.sdk.models.abt;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * The two lists are stored as passed in and returned as-is. Changes made to them later show up in
 * getters, equals and hashCode.
 */
public class AccountStatus {

    @Nonnull
    private final List<String> availableHierarchyTypes;

    @Nonnull
    private final List<String> usedLabels;

    private final boolean canEnrolBarcode;

    private final boolean isLabelRequired;

    private final int remainingSecondaryTokens;

    private final int maximumSecondaryTokens;

    public AccountStatus(
        @Nonnull final List<String> availableHierarchyTypes,
        @Nonnull final List<String> usedLabels,
        final boolean canEnrolBarcode,
        final boolean isLabelRequired,
        final int remainingSecondaryTokens,
        final int maximumSecondaryTokens) {
        this.availableHierarchyTypes = availableHierarchyTypes;
        this.usedLabels = usedLabels;
        this.canEnrolBarcode = canEnrolBarcode;
        this.isLabelRequired = isLabelRequired;
        // The token counts are stored without any check. Nothing here makes
        // remainingSecondaryTokens no greater than maximumSecondaryTokens, or either of them
        // non-negative.
        this.remainingSecondaryTokens = remainingSecondaryTokens;
        this.maximumSecondaryTokens = maximumSecondaryTokens;
    }

    /**
     * @return {@code true} if the user can enrol a barcode token, {@code false} otherwise
     */
    public boolean canEnrolBarcode() {
        return canEnrolBarcode;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final AccountStatus accountStatus = (AccountStatus) obj;
        // Equality covers all six fields. hashCode hashes the same six, so a field added to one
        // must be added to the other.
        return Objects.equals(availableHierarchyTypes, accountStatus.availableHierarchyTypes)
                && Objects.equals(usedLabels, accountStatus.usedLabels)
                && canEnrolBarcode == accountStatus.canEnrolBarcode
                && isLabelRequired == accountStatus.isLabelRequired
                && remainingSecondaryTokens == accountStatus.remainingSecondaryTokens
                && maximumSecondaryTokens == accountStatus.maximumSecondaryTokens;
    }

    /**
     * A list of hierarchy type names to which the user may add eligibility hierarchies.
     *
     * @return a list containing the hierarchy name for each relevant hierarchy type
     */
    @Nonnull
    public List<String> getAvailableHierarchyTypes() {
        return availableHierarchyTypes;
    }

    /**
     * The maximum number of barcode tokens available for the user
     *
     * @return the maximum number of barcode tokens
     */
    public int getMaximumSecondaryTokens() {
        return maximumSecondaryTokens;
    }

    /**
     * Remaining eligibility-bearing barcode tokens available to the user
     *
     * @return the number of remaining barcode tokens
     */
    public int getRemainingSecondaryTokens() {
        return remainingSecondaryTokens;
    }

    /**
     * A list of labels already in use by the user's barcode tokens.
     *
     * @return a list of labels
     */
    @Nonnull
    public List<String> getUsedLabels() {
        return usedLabels;
    }

    @Override
    public int hashCode() {
        // This field set must match equals so that equal objects hash equally.
        return Objects.hash(availableHierarchyTypes,
                usedLabels,
                canEnrolBarcode,
                isLabelRequired,
                remainingSecondaryTokens,
                maximumSecondaryTokens);
    }

    /**
     * Whether a label is required for new tokens
     *
     * @return {@code true} if a label is required, {@code false} otherwise
     */
    public boolean isLabelRequired() {
        return isLabelRequired;
    }
}
