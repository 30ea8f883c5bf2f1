/*
 * Wires the ticket part of the SDK into a ServiceLocator. populateDependencies builds the jobs,
 * functions, factories and use cases for reading, saving, deleting, syncing, filtering,
 * summarizing and previewing tickets, and registers them. Collaborators from outside this module
 * are fetched with getDependency or getDependencyWithTag. Objects built here are passed straight
 * into the constructors of later objects, so the order of construction follows the dependency
 * graph. The three save-side jobs are created lazily through caching getters, so one instance of
 * each is both registered and injected wherever it is needed. The usage-period id given to the
 * constructor is handed on to the usage-period calculation job.
 */
package com.belsavik.talrovo.sdk.jobs.ticket;

import com.belsavik.talrovo.sdk.api.broker.ticket.receipt.ResendReceiptClient;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.PriceFormatter;
import com.belsavik.talrovo.sdk.helpers.SafeConversionUtils;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.fare_blocks.FareBlocksMatcherJob;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.FilterAvailableTicketsFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.FilterHistoricalTicketsFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.FilterSupportedTicketsFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.ActivationStartStrategy;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.AvailableTicketsPrimaryStrategyFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.CompositeStrategyFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.FinalizationTimestampStrategy;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ActivationEndTimestampUpdater;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ActivationStartTimestampUpdater;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ActivationSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ActivationsCountIncrementer;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ActivationsCountUpdater;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ExpectedFinalizationTimestampUpdater;
import com.belsavik.talrovo.sdk.jobs.ticket.get.FinalizationTimestampUpdater;
import com.belsavik.talrovo.sdk.jobs.ticket.get.FirstActivationTimestampUpdater;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAllTicketDetailsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAllTicketDetailsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAllTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetAvailableTicketsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetCriticalTicketDetailsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetHistoricalTicketsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetListOfActiveTicketDetailsFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketDetailsUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketSummaryListJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketSummaryUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ReadTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.RouteUpdater;
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketDetailsFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.get.TicketSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.receipt.ResendReceiptUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveCriticalTicketDetailsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.WriteTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateNextTicketStateChangeTimestampFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateTicketStateFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.state.IsTicketRecentlyActivatedPredicate;
import com.belsavik.talrovo.sdk.jobs.ticket.state.SelectedForValidationPredicate;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.GetTicketSyncDataJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.ProcessTicketSyncJob;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.GetUsagePeriodCalculationResultJob;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.TicketActivationExtraInfoStorage;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.HasRemainingActivationsPredicate;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.RequestTicketActivationPreviewUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.UsagePeriodSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.delete.DeleteTicketActivationsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculator;

import java.util.List;

/**
 * As a Module, all of its work happens in populateDependencies. It keeps only the three save-side
 * jobs as fields; everything else is a local of that call.
 */
public class TicketJobsModule implements Module {

    /**
     * Passed unchanged to GetUsagePeriodCalculationResultJob; nothing else in the module reads it.
     */
    private final String usagePeriodId;
    /**
     * Each of the three job fields stays null until its getter first runs. After that, repeated
     * getter calls return the cached instance instead of building a duplicate.
     */
    private SaveTicketsJob saveTicketsJob;
    private WriteTicketJob writeTicketJob;
    private SaveCriticalTicketDetailsJob saveCriticalTicketDetailsJob;

    /**
     * Only stores the id; no dependency is built until populateDependencies runs.
     */
    public TicketJobsModule(String usagePeriodId) {
        this.usagePeriodId = usagePeriodId;
    }

    /**
     * Builds the job from credential storage and the JSON converter on the first call and returns
     * the cached one afterwards. The copy inside SaveTicketsJob, the registered copy and the one
     * given to ProcessTicketSyncJob are therefore the same object. The locator argument matters
     * only on the first call.
     */
    private SaveCriticalTicketDetailsJob getSaveCriticalTicketDetailsJob(ServiceLocator serviceLocator) {
        if(saveCriticalTicketDetailsJob == null) {
            this.saveCriticalTicketDetailsJob = new SaveCriticalTicketDetailsJob(
                    serviceLocator.getDependency(PlatformCredentialStorage.class),
                    serviceLocator.getDependency(JsonConverter.class));
        }
        return saveCriticalTicketDetailsJob;
    }

    /**
     * Building this job also creates the write job and the critical-details save job through their
     * getters, so one call caches all three. LocalTicketsMetadataRepository, the error converter
     * and both loggers are looked up at that moment, so they have to be registered in the locator
     * by then.
     */
    private SaveTicketsJob getSaveTicketsJob(ServiceLocator serviceLocator) {
        if(saveTicketsJob == null) {
            this.saveTicketsJob = new SaveTicketsJob(
                    getWriteTicketJob(serviceLocator),
                    serviceLocator.getDependency(ExceptionToErrorConverter.class),
                    serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                    getSaveCriticalTicketDetailsJob(serviceLocator),
                    serviceLocator.getDependency(ErrorLogger.class),
                    serviceLocator.getDependency(InfoLogger.class)
            );
        }
        return saveTicketsJob;
    }

    /**
     * Wraps the encrypted file storage; it is cached so SaveTicketsJob writes through the same
     * instance that gets registered.
     */
    private WriteTicketJob getWriteTicketJob(ServiceLocator serviceLocator) {
        if(writeTicketJob == null) {
            this.writeTicketJob = new WriteTicketJob(
                    serviceLocator.getDependency(PlatformEncryptedFileStorage.class)
            );
        }
        return writeTicketJob;
    }

    /**
     * Construction runs top to bottom. Each local is passed directly into later constructors, so
     * moving a block below its first use will not compile. Types fetched with getDependency come
     * from the locator and have to be registered before this method runs.
     */
    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {

        // One calculator instance is both registered and handed to
        // GetUsagePeriodCalculationResultJob below, so the two share it.
        final UsagePeriodCalculator usagePeriodCalculator = new UsagePeriodCalculator();
        serviceLocator.registerInstance(usagePeriodCalculator);
        // This call also creates and caches the write and critical-details jobs. The next line
        // therefore registers the cached write job rather than a new one.
        serviceLocator.registerInstance(getSaveTicketsJob(serviceLocator));
        serviceLocator.registerInstance(getWriteTicketJob(serviceLocator));

        // The single-ticket delete job is registered on its own and also reused inside
        // DeleteTicketsJob, which ProcessTicketSyncJob in turn receives.
        final DeleteTicketJob deleteTicketJob = new DeleteTicketJob(serviceLocator.getDependency(PlatformEncryptedFileStorage.class));
        serviceLocator.registerInstance(deleteTicketJob);

        final DeleteTicketsJob deleteTicketsJob = new DeleteTicketsJob(
                deleteTicketJob,
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                serviceLocator.getDependency(ErrorLogger.class),
                serviceLocator.getDependency(InfoLogger.class)
        );
        serviceLocator.registerInstance(deleteTicketsJob);

        // The constructor's usagePeriodId reaches the calculation job here, together with the
        // shared calculator and the current-time source.
        final GetUsagePeriodCalculationResultJob getUsagePeriodCalculationResultJob = new GetUsagePeriodCalculationResultJob(
                usagePeriodCalculator,
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                usagePeriodId
        );
        serviceLocator.registerInstance(getUsagePeriodCalculationResultJob);
        // This one processor instance is shared by the state function, GetTicketJob and
        // TicketDetailsFactory.
        final UsagePeriodProcessorJob usagePeriodProcessorJob = new UsagePeriodProcessorJob(getUsagePeriodCalculationResultJob, serviceLocator.getDependency(CurrentTimeProvider.class));
        serviceLocator.registerInstance(usagePeriodProcessorJob);

        // The state function takes the time source, the usage-period processor, the error logger
        // and the fare-block matcher. The same instance is registered and injected into
        // GetTicketJob.
        CalculateTicketStateFunction calculateTicketStateFunction = new CalculateTicketStateFunction(
                serviceLocator.getDependency(CurrentTimeProvider.class),
                usagePeriodProcessorJob,
                serviceLocator.getDependency(ErrorLogger.class),
                serviceLocator.getDependency(FareBlocksMatcherJob.class)
        );
        serviceLocator.registerInstance(calculateTicketStateFunction);

        // Not registered: this file-reading job is reachable only through GetTicketJob.
        final ReadTicketJob readTicketJob = new ReadTicketJob(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(JsonConverter.class)
        );

        // The factory itself is registered and is also passed to GetTicketJob, so both use one
        // factory over credential storage and the JSON converter.
        final GetCriticalTicketDetailsJob.Factory criticalTicketDetailsJobFactory = new GetCriticalTicketDetailsJob.Factory(
                serviceLocator.getDependency(PlatformCredentialStorage.class),
                serviceLocator.getDependency(JsonConverter.class)
        );
        serviceLocator.registerInstance(criticalTicketDetailsJobFactory);

        // Built over the station repository. Like readTicketJob, it stays local and only reaches
        // GetTicketJob.
        final RouteUpdater routeUpdater = new RouteUpdater(
                serviceLocator.getDependency(StationsRepository.class)
        );

        // Single-ticket job that receives the processor, the file reader, the state function, the
        // critical-details factory, the activations job, account and app-id jobs, the offers
        // repository and both loggers. The timestamp and count updaters and
        // CalculateNextTicketStateChangeTimestampFunction are created inline, so no other object
        // shares them.
        final GetTicketJob getTicketJob = new GetTicketJob(
                usagePeriodProcessorJob,
                readTicketJob,
                calculateTicketStateFunction,
                criticalTicketDetailsJobFactory,
                serviceLocator.getDependency(GetTicketActivationsJob.class),
                new ActivationEndTimestampUpdater(),
                new ActivationsCountIncrementer(),
                new ActivationsCountUpdater(),
                new ActivationStartTimestampUpdater(),
                new FirstActivationTimestampUpdater(),
                new FinalizationTimestampUpdater(),
                new ExpectedFinalizationTimestampUpdater(),
                routeUpdater,
                serviceLocator.getDependency(GetUserAccountJob.class),
                serviceLocator.getDependency(GetAppIdJob.class),
                new CalculateNextTicketStateChangeTimestampFunction(),
                serviceLocator.getDependency(TicketOffersRepository.class),
                serviceLocator.getDependency(ErrorLogger.class),
                serviceLocator.getDependency(InfoLogger.class)
        );

        serviceLocator.registerInstance(getTicketJob);
        // Registered for general use and later passed to the activation-preview factory, so both
        // see one instance.
        HasRemainingActivationsPredicate hasRemainingActivationsPredicate = new HasRemainingActivationsPredicate();
        serviceLocator.registerInstance(hasRemainingActivationsPredicate);

        // Multi-ticket reader built over the single-ticket job, with an error logger.
        final GetTicketsJob getTicketsJob = new GetTicketsJob(
                getTicketJob,
                serviceLocator.getDependency(ErrorLogger.class)
        );
        serviceLocator.registerInstance(getTicketsJob);

        // Combines local ticket metadata with GetTicketsJob. This instance feeds GetWalletJob, and
        // through it every wallet-based use case below.
        final GetAllTicketsJob getAllTicketsJob = new GetAllTicketsJob(
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                getTicketsJob,
                serviceLocator.getDependency(LocalTicketsMetadataRepository.class)
        );
        serviceLocator.registerInstance(getAllTicketsJob);

        // Built from the activations job, GetTicketsJob, the metadata repository, activation
        // extra-info storage and the error logger. It is registered without a local reference
        // because nothing here reuses it.
        serviceLocator.registerInstance(new GetTicketSyncDataJob(
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                serviceLocator.getDependency(GetTicketActivationsJob.class),
                getTicketsJob,
                serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                serviceLocator.getDependency(TicketActivationExtraInfoStorage.class),
                serviceLocator.getDependency(ErrorLogger.class)
        ));

        // Returns the instance cached when SaveTicketsJob was built, so this registers the same
        // object already held inside it.
        serviceLocator.registerInstance(getSaveCriticalTicketDetailsJob(serviceLocator));

        // Receives the shared critical-details saver, activation deletion, the delete-tickets job,
        // the cached SaveTicketsJob and extra-info storage. Saves made here and through the
        // registered SaveTicketsJob therefore go through one object.
        serviceLocator.registerInstance(new ProcessTicketSyncJob(
                getSaveCriticalTicketDetailsJob(serviceLocator),
                serviceLocator.getDependency(DeleteTicketActivationsJob.class),
                deleteTicketsJob,
                getSaveTicketsJob(serviceLocator),
                serviceLocator.getDependency(TicketActivationExtraInfoStorage.class)
        ));

        // Only the factory is registered; it carries the receipt client.
        serviceLocator.registerInstance(new ResendReceiptUseCase.Factory(
                serviceLocator.getDependency(ResendReceiptClient.class)
        ));

        // One summary factory serves the registry, the summary-list job and the single-ticket
        // summary use case.
        TicketSummaryFactory ticketSummaryFactory = new TicketSummaryFactory();
        serviceLocator.registerInstance(ticketSummaryFactory);
        // This list job is shared by both the available and the historical use cases.
        GetTicketSummaryListJob getAvailableTicketListJob = new GetTicketSummaryListJob(ticketSummaryFactory);
        serviceLocator.registerInstance(getAvailableTicketListJob);

        // Both time-based predicates read the same CurrentTimeProvider; the validation one is
        // registered as a factory.
        serviceLocator.registerInstance(new IsTicketRecentlyActivatedPredicate(
                serviceLocator.getDependency(CurrentTimeProvider.class)
        ));

        serviceLocator.registerInstance(new SelectedForValidationPredicate.Factory(
                serviceLocator.getDependency(CurrentTimeProvider.class)
        ));

        // The tagged lookup selects the composite strategy factory registered under that tag. It
        // is combined here with the activation-start strategy.
        FilterAvailableTicketsFunction.Factory availableTicketsFunctionFactory = new FilterAvailableTicketsFunction.Factory(
                serviceLocator.getDependencyWithTag(CompositeStrategyFactory.class, "AvailableTicketsCompositeStrategyFactory"),
                serviceLocator.getDependency(ActivationStartStrategy.class)
        );
        serviceLocator.registerInstance(availableTicketsFunctionFactory);

        // Historical filtering is built on the finalization-timestamp strategy.
        FilterHistoricalTicketsFunction filterHistoricalTicketsFunction = new FilterHistoricalTicketsFunction(
                serviceLocator.getDependency(FinalizationTimestampStrategy.class)
        );
        serviceLocator.registerInstance(filterHistoricalTicketsFunction);

        // The supported-feature list is fetched by tag as a raw List.
        FilterSupportedTicketsFunction filterSupportedTicketsFunction = new FilterSupportedTicketsFunction(
                serviceLocator.getDependencyWithTag(List.class, "supportedFeatureList")
        );
        serviceLocator.registerInstance(filterSupportedTicketsFunction);

        // Receives GetAllTicketsJob together with the supported-tickets filter. This wallet job is
        // the common source for the available, historical and all-details paths below.
        GetWalletJob getWalletJob = new GetWalletJob(getAllTicketsJob, filterSupportedTicketsFunction);
        serviceLocator.registerInstance(getWalletJob);

        // Available tickets use the wallet, the filter factory, the summary list job and a
        // primary-strategy factory from the locator. Only the use-case factory is registered.
        final GetAvailableTicketsUseCase.Factory getAvailableTicketsUseCaseFactory = new GetAvailableTicketsUseCase.Factory(
                getWalletJob,
                availableTicketsFunctionFactory,
                getAvailableTicketListJob,
                serviceLocator.getDependency(AvailableTicketsPrimaryStrategyFactory.class)
        );
        serviceLocator.registerInstance(getAvailableTicketsUseCaseFactory);

        // Historical tickets reuse the same wallet and list job, with the historical filter in
        // place of the available-tickets one.
        final GetHistoricalTicketsUseCase getHistoricalTicketsUseCase = new GetHistoricalTicketsUseCase(
                getWalletJob,
                filterHistoricalTicketsFunction,
                getAvailableTicketListJob
        );
        serviceLocator.registerInstance(getHistoricalTicketsUseCase);

        // Shared by TicketDetailsFactory and the activation-preview factory.
        final ActivationSummaryFactory activationSummaryFactory = new ActivationSummaryFactory(serviceLocator.getDependency(SafeConversionUtils.class));
        serviceLocator.registerInstance(activationSummaryFactory);

        // The details factory combines activation summaries, price formatting, safe conversions,
        // the shared usage-period processor and the error converter.
        final TicketDetailsFactory ticketDetailsFactory = new TicketDetailsFactory(activationSummaryFactory, serviceLocator.getDependency(PriceFormatter.class), serviceLocator.getDependency(SafeConversionUtils.class), usagePeriodProcessorJob, serviceLocator.getDependency(ExceptionToErrorConverter.class));
        serviceLocator.registerInstance(ticketDetailsFactory);

        // Single-ticket details take GetTicketJob, ApiEntitlements and the shared details factory.
        final GetTicketDetailsUseCase ticketDetailsUseCase = new GetTicketDetailsUseCase(getTicketJob, serviceLocator.getDependency(ApiEntitlements.class), ticketDetailsFactory);
        serviceLocator.registerInstance(ticketDetailsUseCase);

        // Has no constructor dependencies and is registered without being passed to anything here.
        final GetListOfActiveTicketDetailsFunction getListOfActiveTicketDetailsFunction = new GetListOfActiveTicketDetailsFunction();
        serviceLocator.registerInstance(getListOfActiveTicketDetailsFunction);

        // All-ticket details pair the wallet with the same details factory used for single
        // tickets.
        final GetAllTicketDetailsJob getAllTicketDetailsJob = new GetAllTicketDetailsJob(getWalletJob, ticketDetailsFactory);
        serviceLocator.registerInstance(getAllTicketDetailsJob);

        // The use case wraps the all-details job together with ApiEntitlements.
        final GetAllTicketDetailsUseCase getAllTicketDetailsUseCase = new GetAllTicketDetailsUseCase(serviceLocator.getDependency(ApiEntitlements.class), getAllTicketDetailsJob);
        serviceLocator.registerInstance(getAllTicketDetailsUseCase);

        // Shares SafeConversionUtils with the activation summary factory; its only local use is
        // the activation-preview factory.
        final UsagePeriodSummaryFactory usagePeriodSummaryFactory = new UsagePeriodSummaryFactory(serviceLocator.getDependency(SafeConversionUtils.class));
        serviceLocator.registerInstance(usagePeriodSummaryFactory);

        // The preview factory reuses instances built above: GetTicketJob, the activation summary
        // factory, the usage-period calculation job, the usage-period summary factory,
        // ApiEntitlements and the remaining-activations predicate.
        final RequestTicketActivationPreviewUseCase.Factory requestTicketActivationPreviewUseCaseFactory = new RequestTicketActivationPreviewUseCase.Factory(getTicketJob, activationSummaryFactory, getUsagePeriodCalculationResultJob, usagePeriodSummaryFactory, serviceLocator.getDependency(ApiEntitlements.class), hasRemainingActivationsPredicate);
        serviceLocator.registerInstance(requestTicketActivationPreviewUseCaseFactory);

        // Needs only the JSON converter; nothing else in this method uses it.
        final RawTicketFactory rawTicketFactory = new RawTicketFactory(serviceLocator.getDependency(JsonConverter.class));
        serviceLocator.registerInstance(rawTicketFactory);

        // The single-ticket summary reuses GetTicketJob and the summary factory shared with the
        // list path.
        final GetTicketSummaryUseCase getTicketSummaryUseCase = new GetTicketSummaryUseCase(getTicketJob, ticketSummaryFactory);
        serviceLocator.registerInstance(getTicketSummaryUseCase);
    }
}
