/*
 * Gathers what a universal ticket screen presenter needs: jobs to activate a ticket and fetch its
 * display bundle, an error logger, an executor, file paths and screen settings, bound to one
 * ticket id.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket

import com.belsavik.talrovo.sdk.filepaths.FilePaths
import com.belsavik.talrovo.sdk.jobs.AndroidJobExecutor
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketDisplayBundleJob
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateTicketJob
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket.UniversalTicketPerTicketConfigurationProvider

/**
 * All dependencies are set once at construction; perTicketConfigurationProvider is the only
 * nullable one, so code using it must handle null.
 */
class UniversalTicketPresenter(
    val activateTicketJob: ActivateTicketJob,
    val getTicketDisplayBundleJob: GetTicketDisplayBundleJob,
    val errorLogger: ErrorLogger,
    val jobExecutor: AndroidJobExecutor,
    val perTicketConfigurationProvider: UniversalTicketPerTicketConfigurationProvider?,
    val filePaths: FilePaths,
    val screenConfiguration: UniversalTicketScreenConfiguration,
    val ticketId: String,
) {

    /**
     * Holds the shared jobs, logger, executor and file paths but no ticket id or screen
     * configuration, taking a nullable UiConfiguration instead.
     */
    class Factory(
        val activateTicketJob: ActivateTicketJob,
        val getTicketDisplayBundleJob: GetTicketDisplayBundleJob,
        val errorLogger: ErrorLogger,
        val jobExecutor: AndroidJobExecutor,
        val uiConfiguration: UiConfiguration?,
        val filePaths: FilePaths,
    ) : PresenterFactory
}
