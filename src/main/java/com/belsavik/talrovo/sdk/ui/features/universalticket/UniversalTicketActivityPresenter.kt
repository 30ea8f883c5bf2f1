package com.belsavik.talrovo.sdk.ui.features.universalticket

import com.belsavik.talrovo.sdk.jobs.AndroidJobExecutor
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAllTicketDetailsJob
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetListOfActiveTicketDetailsFunction
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory

/**
 * Presenter of the activity that pages through the universal tickets; its factory holds the jobs
 * that list the tickets' details.
 */
internal class UniversalTicketActivityPresenter {

    class Factory(
        val jobExecutor: AndroidJobExecutor,
        val getListOfActiveTicketDetailsFunction: GetListOfActiveTicketDetailsFunction,
        val getAllTicketDetailsJob: GetAllTicketDetailsJob,
    ) : PresenterFactory
}
