/*
 * Wires the UI presenter layer into a service locator: populateDependencies looks up jobs, helpers
 * and configuration objects that must already be registered, builds one factory per presenter type
 * from them, and registers each result back into the same locator. One UiConfiguration, given at
 * construction, is shared by every factory that takes one. The content renderer factory is
 * registered first and then passed into the ticket presenter factory. A renderer factory assigned
 * to the public field before the call therefore replaces the default in both places. A screen
 * capture preventer, built with no dependencies, is registered last.
 */
package com.belsavik.talrovo.sdk.ui.features;

import com.belsavik.talrovo.sdk.filepaths.FilePaths;
import com.belsavik.talrovo.sdk.helpers.PriceFormatter;
import com.belsavik.talrovo.sdk.jobs.AndroidJobExecutor;
import com.belsavik.talrovo.sdk.jobs.barcode.GetBarcodeJob;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAllTicketDetailsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetImplicitlyActivatedTicketUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetListOfActiveTicketDetailsFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketDisplayBundleJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateTicketStateFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.state.IsTicketRecentlyActivatedPredicate;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateTicketJob;
import com.belsavik.talrovo.sdk.jobs.visval.GetVisualValidationColoursJob;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;
import com.belsavik.talrovo.sdk.ui.base.ScreenCapturePreventer;
import com.belsavik.talrovo.sdk.ui.configuration.DimensionsHelper;
import com.belsavik.talrovo.sdk.ui.configuration.DrawableFactory;
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration;
import com.belsavik.talrovo.sdk.ui.configuration.UiConfigurationHelper;
import com.belsavik.talrovo.sdk.ui.configuration.screens.ticket_info.TicketInfoScreenConfiguration;
import com.belsavik.talrovo.sdk.ui.features.ticket.ConfigurableContentRenderer;
import com.belsavik.talrovo.sdk.ui.features.ticket.TicketPresenter;
import com.belsavik.talrovo.sdk.ui.features.ticket.custom_actions.TicketActionsPresenter;
import com.belsavik.talrovo.sdk.ui.features.ticket.disclaimer.TicketActivationDisclaimerPresenter;
import com.belsavik.talrovo.sdk.ui.features.ticket_info.TicketInfoListAdapter;
import com.belsavik.talrovo.sdk.ui.features.ticket_info.TicketInfoPresenter;
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketActivityPresenter;
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketPresenter;
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.MainTicketPresenter;

public class PresenterFactoryModule implements Module {

    /**
     * Set once at construction. It is handed to the ticket, ticket info, disclaimer, actions and
     * universal ticket presenter factories, and it is also read here for the ticket info screen
     * configuration.
     */
    public final UiConfiguration uiConfiguration;
    /**
     * Left null by the constructor. populateDependencies fills it with a default built from the
     * locator's PriceFormatter only while it is still null. A caller can assign its own factory
     * beforehand, and that factory is kept, registered and passed to the ticket presenter factory.
     */
    public ConfigurableContentRenderer.Factory contentRendererFactory;

    public PresenterFactoryModule(UiConfiguration uiConfiguration) {
        this.uiConfiguration = uiConfiguration;
    }

    @Override
    public final void populateDependencies(ServiceLocator serviceLocator) {
        // Runs before any other lookup, so when the field is preset this branch never asks for a
        // PriceFormatter; the ticket info adapter further down still fetches one.
        if (contentRendererFactory == null) {
            PriceFormatter priceFormatter = serviceLocator.getDependency(PriceFormatter.class);
            contentRendererFactory = new ConfigurableContentRenderer.Factory(priceFormatter);
        }
        // Registered whether it was supplied or built here, so anything resolving the renderer
        // factory from the locator gets the same object the ticket presenter factory receives
        // below.
        serviceLocator.registerInstance(contentRendererFactory);

        // Each getDependency call from here on relies on that type having been registered in the
        // locator earlier; this method registers none of them itself.
        UiConfigurationHelper uiConfigurationHelper = serviceLocator.getDependency(UiConfigurationHelper.class);
        DrawableFactory drawableFactory = serviceLocator.getDependency(DrawableFactory.class);
        AndroidJobExecutor talroVoJobExecutor = serviceLocator.getDependency(AndroidJobExecutor.class);
        GetImplicitlyActivatedTicketUseCase.Factory getImplicitlyActivatedTicketUseCaseFactory = serviceLocator.getDependency(GetImplicitlyActivatedTicketUseCase.Factory.class);
        UsagePeriodProcessorJob usagePeriodProcessorJob = serviceLocator.getDependency(UsagePeriodProcessorJob.class);
        CalculateTicketStateFunction calculateTicketStateFunction = serviceLocator.getDependency(CalculateTicketStateFunction.class);
        IsTicketRecentlyActivatedPredicate isTicketRecentlyActivatedPredicate = serviceLocator.getDependency(IsTicketRecentlyActivatedPredicate.class);
        ActivateTicketJob activateTicketJob = serviceLocator.getDependency(ActivateTicketJob.class);
        GetVisualValidationColoursJob.Factory getVisualValidationColoursJobFactory = serviceLocator.getDependency(GetVisualValidationColoursJob.Factory.class);
        CurrentTimeProvider currentTimeProvider = serviceLocator.getDependency(CurrentTimeProvider.class);
        GetBarcodeJob.Factory getBarcodeJobFactory = serviceLocator.getDependency(GetBarcodeJob.Factory.class);
        if(contentRendererFactory == null) {
            PriceFormatter priceFormatter = serviceLocator.getDependency(PriceFormatter.class);
            contentRendererFactory = new ConfigurableContentRenderer.Factory(priceFormatter);
        }
        ConfigurableContentRenderer.Factory configurableContentRendererFactory = contentRendererFactory;
        DimensionsHelper dimensionsHelper = serviceLocator.getDependency(DimensionsHelper.class);
        TicketSummaryFactory ticketSummaryFactory = serviceLocator.getDependency(TicketSummaryFactory.class);

        // Takes the widest set of collaborators of any factory here: configuration and drawing
        // helpers, the job executor, activation, state, usage period, validation colour and
        // barcode jobs, the clock, the renderer factory, dimensions and ticket summaries. They are
        // passed in the order the Factory constructor declares them.
        TicketPresenter.Factory ticketPresenterFactory = new TicketPresenter.Factory(
                uiConfiguration,
                uiConfigurationHelper,
                drawableFactory,
                talroVoJobExecutor,
                getImplicitlyActivatedTicketUseCaseFactory,
                usagePeriodProcessorJob,
                calculateTicketStateFunction,
                isTicketRecentlyActivatedPredicate,
                activateTicketJob,
                getVisualValidationColoursJobFactory,
                currentTimeProvider,
                getBarcodeJobFactory,
                configurableContentRendererFactory,
                dimensionsHelper,
                ticketSummaryFactory);
        serviceLocator.registerInstance(ticketPresenterFactory);

        AndroidJobExecutor androidJobExecutor = serviceLocator.getDependency(AndroidJobExecutor.class);
        GetTicketJob getTicketJob = serviceLocator.getDependency(GetTicketJob.class);
        UiConfigurationHelper helper = serviceLocator.getDependency(UiConfigurationHelper.class);
        // The ticket info list adapter is configured by the ticket info screen section of the
        // shared UiConfiguration, not by a locator entry.
        TicketInfoScreenConfiguration ticketInfoScreenConfiguration = uiConfiguration.getTicketInfoScreenConfiguration();
        UiConfigurationHelper configurationHelper = serviceLocator.getDependency(UiConfigurationHelper.class);
        PriceFormatter formatter = serviceLocator.getDependency(PriceFormatter.class);
        // The adapter factory is built only to be passed into the ticket info presenter factory;
        // it is never registered in the locator on its own.
        TicketInfoListAdapter.Factory ticketInfoListAdapterFactory = new TicketInfoListAdapter.Factory(formatter, configurationHelper, ticketInfoScreenConfiguration);
        TicketInfoPresenter.Factory ticketInfoPresenterFactory = new TicketInfoPresenter.Factory(
                uiConfiguration,
                androidJobExecutor,
                getTicketJob,
                helper,
                ticketInfoListAdapterFactory
        );
        serviceLocator.registerInstance(ticketInfoPresenterFactory);

        UiConfigurationHelper configurationHelper2 = serviceLocator.getDependency(UiConfigurationHelper.class);
        // Needs only the shared configuration and the configuration helper, with no jobs or
        // executor.
        TicketActivationDisclaimerPresenter.Factory disclaimerPresenterFactory =
                new TicketActivationDisclaimerPresenter.Factory(uiConfiguration, configurationHelper2);
        serviceLocator.registerInstance(disclaimerPresenterFactory);

        UiConfigurationHelper configurationHelper3 = serviceLocator.getDependency(UiConfigurationHelper.class);
        GetTicketJob ticketJob3 = serviceLocator.getDependency(GetTicketJob.class);
        TicketSummaryFactory ticketSummaryFactory3 = serviceLocator.getDependency(TicketSummaryFactory.class);

        // The actions presenter factory loads tickets through GetTicketJob and summarises them
        // with TicketSummaryFactory, both taken from the locator.
        TicketActionsPresenter.Factory ticketActionsPresenterFactory = new TicketActionsPresenter.Factory(
                uiConfiguration,
                ticketJob3,
                ticketSummaryFactory3
        );
        serviceLocator.registerInstance(ticketActionsPresenterFactory);

        ActivateTicketJob activateTicketJob4 = serviceLocator.getDependency(ActivateTicketJob.class);
        GetTicketDisplayBundleJob getTicketDisplayBundleJob4 = serviceLocator.getDependency(GetTicketDisplayBundleJob.class);
        ErrorLogger errorLogger4 = serviceLocator.getDependency(ErrorLogger.class);
        AndroidJobExecutor androidJobExecutor4 = serviceLocator.getDependency(AndroidJobExecutor.class);
        FilePaths filePaths = serviceLocator.getDependency(FilePaths.class);
        // Combines activation, display bundle loading, error logging, the job executor and file
        // paths with the shared configuration; uiConfiguration comes before filePaths, as the
        // constructor expects.
        UniversalTicketPresenter.Factory universalTicketPresenterFactory = new UniversalTicketPresenter.Factory(
                activateTicketJob4,
                getTicketDisplayBundleJob4,
                errorLogger4,
                androidJobExecutor4,
                uiConfiguration, filePaths
        );
        serviceLocator.registerInstance(universalTicketPresenterFactory);

        IsTicketRecentlyActivatedPredicate isTicketRecentlyActivatedPredicate4 = serviceLocator.getDependency(IsTicketRecentlyActivatedPredicate.class);
        CurrentTimeProvider currentTimeProvider4 = serviceLocator.getDependency(CurrentTimeProvider.class);
        // Depends only on the recently-activated predicate and the current time provider, and
        // takes no UI configuration.
        MainTicketPresenter.Factory mainTicketPresenterFactory = new MainTicketPresenter.Factory(
                isTicketRecentlyActivatedPredicate4,
                currentTimeProvider4
        );
        serviceLocator.registerInstance(mainTicketPresenterFactory);

        AndroidJobExecutor androidJobExecutorActivity = serviceLocator.getDependency(AndroidJobExecutor.class);
        GetListOfActiveTicketDetailsFunction getListOfActiveTicketDetailsFunction = serviceLocator.getDependency(GetListOfActiveTicketDetailsFunction.class);
        GetAllTicketDetailsJob getAllTicketDetailsJob = serviceLocator.getDependency(GetAllTicketDetailsJob.class);
        // The activity-level universal ticket presenter factory gets the job executor plus the
        // lookups for active ticket details and all ticket details.
        UniversalTicketActivityPresenter.Factory universalTicketActivityPresenterFactory = new UniversalTicketActivityPresenter.Factory(
                androidJobExecutorActivity,
                getListOfActiveTicketDetailsFunction,
                getAllTicketDetailsJob
        );
        serviceLocator.registerInstance(universalTicketActivityPresenterFactory);


        // Created directly rather than fetched from the locator, so each call to
        // populateDependencies registers a new instance.
        ScreenCapturePreventer screenCapturePreventer = new ScreenCapturePreventer();
        serviceLocator.registerInstance(screenCapturePreventer);
    }
}
