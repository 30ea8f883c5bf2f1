package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket

import com.belsavik.talrovo.sdk.models.ticket.UniversalTicketPerTicketConfiguration
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary

/**
 * Provides the configuration for a ticket for use in the Universal Ticket UI.
 */
public interface UniversalTicketPerTicketConfigurationProvider {

    /**
     * @param ticket the ticket which needs per-ticket configuration
     * @return the per-ticket configuration
     */
    public fun getConfigurationForTicket(ticket: TicketSummary): UniversalTicketPerTicketConfiguration
}
