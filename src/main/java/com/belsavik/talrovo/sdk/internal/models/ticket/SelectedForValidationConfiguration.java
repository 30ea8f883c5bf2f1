package com.belsavik.talrovo.sdk.internal.models.ticket;

import java.util.Objects;

/**
 * Configuration for selecting a ticket for validation. Built with a {@link Builder}, which
 * falls back to default values for any option left unset.
 */
public class SelectedForValidationConfiguration {

    public final int colour;
    public final boolean unsyncedActivationEnabled;
    public final long recentActivationDurationInSeconds;

    /**
     * unsyncedActivationEnabled comes before colour here, unlike the field order.
     */
    public SelectedForValidationConfiguration(
        final boolean unsyncedActivationEnabled,
        final int colour,
        final long recentActivationDurationInSeconds) {
        this.colour = colour;
        this.unsyncedActivationEnabled = unsyncedActivationEnabled;
        this.recentActivationDurationInSeconds = recentActivationDurationInSeconds;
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
        return colour == that.colour
            && unsyncedActivationEnabled == that.unsyncedActivationEnabled
            && recentActivationDurationInSeconds == that.recentActivationDurationInSeconds;
    }


    @Override
    public final int hashCode() {
        return Objects.hash(colour, unsyncedActivationEnabled, recentActivationDurationInSeconds);
    }

    /**
     * The public boxed fields let null mark an option that was never set.
     */
    public static class Builder {
        public Integer colour;
        public Boolean unsyncedActivationEnabled;
        public Long recentActivationDurationInSeconds;

        public final SelectedForValidationConfiguration build() {
            // Unset options fall back to false for unsyncedActivationEnabled, -546789 for the
            // colour and 0 for recentActivationDurationInSeconds.
            return new SelectedForValidationConfiguration(
                unsyncedActivationEnabled == null ? false : unsyncedActivationEnabled,
                colour == null ? -546789 : colour,
                recentActivationDurationInSeconds == null ? 0 : recentActivationDurationInSeconds
            );
        }
    }
}
