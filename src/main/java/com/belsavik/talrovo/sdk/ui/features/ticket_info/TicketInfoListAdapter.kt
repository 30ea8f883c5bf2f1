package com.belsavik.talrovo.sdk.ui.features.ticket_info

import com.belsavik.talrovo.sdk.helpers.PriceFormatter
import com.belsavik.talrovo.sdk.ui.configuration.UiConfigurationHelper
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket_info.TicketInfoScreenConfiguration

/**
 * The list of a ticket's details on the ticket info screen; its factory holds the formatter and
 * the screen configuration the rows are drawn with.
 */
internal class TicketInfoListAdapter {

    class Factory(
        val priceFormatter: PriceFormatter,
        val uiConfigurationHelper: UiConfigurationHelper,
        val ticketInfoScreenConfiguration: TicketInfoScreenConfiguration,
    )
}
