/*
 * Mutable holder for three optional settings used when a ticket is selected for validation. Every
 * field starts null until its setter is called, and equals and hashCode read all three, so two new
 * instances are equal.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nullable;

public class SelectedForValidationPerTicketConfiguration {
    /**
     * Boxed types let null mean "not set", distinct from 0 or false.
     */
    @Nullable private Integer colour;
    @Nullable private Boolean unsyncedActivationEnabled;
    @Nullable private Long recentActivationDurationInSeconds;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SelectedForValidationPerTicketConfiguration that =
            (SelectedForValidationPerTicketConfiguration) o;
        // Objects.equals treats two nulls as equal, so an unset field matches only another unset
        // field.
        return Objects.equals(colour, that.colour) &&
            Objects.equals(unsyncedActivationEnabled, that.unsyncedActivationEnabled) &&
            Objects.equals(recentActivationDurationInSeconds, that.recentActivationDurationInSeconds);
    }

    @Nullable
    public Integer getColour() {
        return colour;
    }

    @Nullable
    public Long getRecentActivationDurationInSeconds() {
        return recentActivationDurationInSeconds;
    }

    @Override
    public int hashCode() {
        // Because hashCode reads mutable fields, calling a setter after the object is placed in a
        // hash set or map changes its hash.
        return Objects.hash(colour, unsyncedActivationEnabled, recentActivationDurationInSeconds);
    }

    @Nullable
    public Boolean isUnsyncedActivationEnabled() {
        return unsyncedActivationEnabled;
    }

    public void setColour(@Nullable final Integer colour) {
        this.colour = colour;
    }

    public void setRecentActivationDurationInSeconds(@Nullable final Long recentActivationDurationInSeconds) {
        this.recentActivationDurationInSeconds = recentActivationDurationInSeconds;
    }

    public void setUnsyncedActivationEnabled(@Nullable final Boolean unsyncedActivationEnabled) {
        this.unsyncedActivationEnabled = unsyncedActivationEnabled;
    }
}
