package com.belsavik.talrovo.sdk.ui.configuration

import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.UniversalTicketActionsProvider
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.UniversalTicketPerTicketConfigurationProvider
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket_info.TicketInfoScreenConfiguration

/** How the SDK's screens look; each screen's part defaults to that screen's own defaults. */
public class UiConfiguration(
    public val ticketScreenConfiguration: TicketScreenConfiguration = TicketScreenConfiguration(),
    public val ticketInfoScreenConfiguration: TicketInfoScreenConfiguration = TicketInfoScreenConfiguration(),
    public val universalTicketActionsProvider: UniversalTicketActionsProvider? = null,
    public val universalTicketPerTicketConfigurationProvider: UniversalTicketPerTicketConfigurationProvider? = null,
)
