package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.Objects;

/**
 * Configuration for selecting a ticket for validation. Built with a {@link Builder}, which
 * falls back to default values for any option left unset.
 */
public class SelectedForValidationConfiguration {

    public final int validationIndex;
    public final boolean selected;
    public final long validationTime;

    /**
     * selected comes before validationIndex here, unlike the field order.
     */
    public SelectedForValidationConfiguration(
        final boolean selected,
        final int validationIndex,
        final long validationTime) {
        this.validationIndex = validationIndex;
        this.selected = selected;
        this.validationTime = validationTime;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SelectedForValidationConfiguration that = (SelectedForValidationConfiguration) obj;
        return validationIndex == that.validationIndex
            && selected == that.selected
            && validationTime == that.validationTime;
    }


    @Override
    public final int hashCode() {
        return Objects.hash(validationIndex, selected, validationTime);
    }

    /**
     * The public boxed fields let null mark an option that was never set.
     */
    public static class Builder {
        public Integer sequenceNumber;
        public Boolean selected;
        public Long validationTime;

        public final SelectedForValidationConfiguration build() {
            // Unset options fall back to false for selected, -546789 for the index and 0 for
            // validationTime. The builder's sequenceNumber becomes validationIndex.
            return new SelectedForValidationConfiguration(
                selected == null ? false : selected,
                sequenceNumber == null ? -546789 : sequenceNumber,
                validationTime == null ? 0 : validationTime
            );
        }
    }
}
