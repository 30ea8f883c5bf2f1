package com.belsavik.talrovo.sdk.ui.features.ticket_info

import com.belsavik.talrovo.sdk.jobs.AndroidJobExecutor
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration
import com.belsavik.talrovo.sdk.ui.configuration.UiConfigurationHelper

/**
 * Presenter of the deprecated ticket info screen (TicketInfoActivity); its factory holds the job
 * that loads the ticket and the factory of the list adapter that shows it.
 */
internal class TicketInfoPresenter {

    class Factory(
        val uiConfiguration: UiConfiguration,
        val jobExecutor: AndroidJobExecutor,
        val getTicketJob: GetTicketJob,
        val uiConfigurationHelper: UiConfigurationHelper,
        val ticketInfoListAdapterFactory: TicketInfoListAdapter.Factory,
    ) : PresenterFactory
}
