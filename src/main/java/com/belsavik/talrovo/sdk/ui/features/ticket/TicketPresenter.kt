/*
 * Declares only the factory that the deprecated single-ticket presenter takes its dependencies
 * from; TicketPresenter itself has no members here. Factory is a plain holder whose constructor
 * parameters are exposed as read-only properties. It implements PresenterFactory, the type
 * returned by uiElements.getPresenterFactory lookups, whose result callers cast back to the
 * concrete factory. Jobs, functions and helpers arrive ready to use. Barcode, visual validation
 * colour, implicitly activated ticket and configurable content work arrive as factories of their
 * own.
 */
package com.belsavik.talrovo.sdk.ui.features.ticket

import com.belsavik.talrovo.sdk.jobs.AndroidJobExecutor
import com.belsavik.talrovo.sdk.jobs.barcode.GetBarcodeJob
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetImplicitlyActivatedTicketUseCase
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketSummaryFactory
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateTicketStateFunction
import com.belsavik.talrovo.sdk.jobs.ticket.state.IsTicketRecentlyActivatedPredicate
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateTicketJob
import com.belsavik.talrovo.sdk.jobs.visval.GetVisualValidationColoursJob
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory
import com.belsavik.talrovo.sdk.ui.configuration.DimensionsHelper
import com.belsavik.talrovo.sdk.ui.configuration.DrawableFactory
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration
import com.belsavik.talrovo.sdk.ui.configuration.UiConfigurationHelper

/**
 * Presenter of the deprecated single-ticket screen (TicketFragment). PresenterFactoryModule
 * registers its factory with the shared jobs and helpers, in this order.
 */
internal class TicketPresenter {

    /**
     * Stores the references it is given without creating or checking anything, so a presenter
     * built from it shares these job and helper instances with every other holder of them.
     */
    class Factory(
        val uiConfiguration: UiConfiguration,
        val uiConfigurationHelper: UiConfigurationHelper,
        val drawableFactory: DrawableFactory,
        val jobExecutor: AndroidJobExecutor,
        val getImplicitlyActivatedTicketUseCaseFactory: GetImplicitlyActivatedTicketUseCase.Factory,
        val usagePeriodProcessorJob: UsagePeriodProcessorJob,
        val calculateTicketStateFunction: CalculateTicketStateFunction,
        val isTicketRecentlyActivatedPredicate: IsTicketRecentlyActivatedPredicate,
        val activateTicketJob: ActivateTicketJob,
        val getVisualValidationColoursJobFactory: GetVisualValidationColoursJob.Factory,
        val currentTimeProvider: CurrentTimeProvider,
        val getBarcodeJobFactory: GetBarcodeJob.Factory,
        val configurableContentRendererFactory: ConfigurableContentRenderer.Factory,
        val dimensionsHelper: DimensionsHelper,
        val ticketSummaryFactory: TicketSummaryFactory,
    ) : PresenterFactory
}
