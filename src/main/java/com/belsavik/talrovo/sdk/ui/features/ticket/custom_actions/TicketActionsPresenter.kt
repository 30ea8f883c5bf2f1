package com.belsavik.talrovo.sdk.ui.features.ticket.custom_actions

import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketSummaryFactory
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration

/**
 * Presenter of the deprecated ticket actions dialog (TicketActionsFragment); its factory holds
 * the job that loads the ticket and the factory of its summary.
 */
internal class TicketActionsPresenter {

    class Factory(
        val uiConfiguration: UiConfiguration,
        val getTicketJob: GetTicketJob,
        val ticketSummaryFactory: TicketSummaryFactory,
    ) : PresenterFactory
}
