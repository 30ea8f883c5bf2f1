package com.belsavik.talrovo.sdk.models.ticket_activation;

import com.belsavik.talrovo.sdk.models.ticket.ActivationSummary;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What activating a ticket would do, for the app to show before the user confirms it.
 */
public class TicketActivationPreview {

    @Nonnull private final String ticketId;
    @Nonnull private final ActivationSummary activationSummary;
    @Nullable private final Date usagePeriodExpiry;

    public TicketActivationPreview(
            @Nonnull final String ticketId,
            @Nonnull final ActivationSummary activationSummary,
            @Nullable final Date usagePeriodExpiry) {
        this.ticketId = ticketId;
        this.activationSummary = activationSummary;
        this.usagePeriodExpiry = usagePeriodExpiry;
    }

    @Nonnull
    public String getTicketId() {
        return ticketId;
    }

    @Nonnull
    public ActivationSummary getActivationSummary() {
        return activationSummary;
    }

    /** When the ticket's usage period would expire; null for a ticket without one. */
    @Nullable
    public Date getUsagePeriodExpiry() {
        return usagePeriodExpiry;
    }
}
