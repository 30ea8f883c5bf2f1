/*
 * Wires the wallet jobs into the service locator: it builds the wallet contents and status use
 * cases, the sync check, the session key job, the ticket sync job and its executor, and registers
 * each one. The order of construction in populateDependencies matters because later objects take
 * earlier ones as arguments. Some are passed directly, and the status use case also goes through
 * the walletStatusUseCase field, which the executor factory reads instead of a parameter. Every
 * other dependency is looked up from the locator, so those types must be registered by other
 * modules first. Each object is built once per populateDependencies call, and that same instance
 * goes to both the locator and its dependants.
 */
package com.belsavik.talrovo.sdk.jobs.wallet;

import com.belsavik.talrovo.sdk.api.broker.ticket.sync.TicketSyncClient;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.LocaleProvider;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.fare_blocks.FareBlocksRepository;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.mtp8.GetMtp8SessionKeysJob;
import com.belsavik.talrovo.sdk.jobs.mtp8.Mtp8SessionKeysStorage;
import com.belsavik.talrovo.sdk.jobs.network.mtp8.Mtp8HttpJobs;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteAllTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketSummaryListJob;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.GetTicketSyncDataJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.ProcessTicketSyncJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.state.CalculateNextWalletStateChangeDateFunction;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class WalletJobsModule implements Module {

    /**
     * Cached status use case, filled on the first createWalletStatusUseCase call and reused after
     * that. createSyncTicketsJobExecutor reads this field directly, so it stays null until that
     * factory has run.
     */
    private GetWalletStatusUseCase walletStatusUseCase;

    /**
     * Builds a GetUserAccountJob from encrypted file storage and the JSON converter only for this
     * job. That account job is not registered in the locator.
     */
    private GetMtp8SessionKeysJob createMtp8SessionKeysJob(final ServiceLocator serviceLocator) {
        final GetUserAccountJob getUserAccountJob = new GetUserAccountJob(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(JsonConverter.class));
        return new GetMtp8SessionKeysJob(
                serviceLocator.getDependency(GetWalletJob.class),
                getUserAccountJob,
                serviceLocator.getDependency(Mtp8HttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(Mtp8SessionKeysStorage.class),
                serviceLocator.getDependency(ErrorLogger.class)
        );
    }

    /**
     * A new CalculateNextWalletStateChangeDateFunction is created here, separate from the one
     * given to the status use case.
     */
    private GetWalletContentsUseCase createWalletContentsUseCase(final ServiceLocator serviceLocator) {
        return new GetWalletContentsUseCase(
                serviceLocator.getDependency(GetWalletJob.class),
                serviceLocator.getDependency(GetTicketSummaryListJob.class),
                serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                new CalculateNextWalletStateChangeDateFunction()
        );
    }

    /**
     * The first call builds and stores the use case. Later calls on the same module return the
     * stored instance without new locator lookups.
     */
    private GetWalletStatusUseCase createWalletStatusUseCase(final ServiceLocator serviceLocator) {
        if (walletStatusUseCase == null) {
            walletStatusUseCase = new GetWalletStatusUseCase(
                    serviceLocator.getDependency(GetWalletJob.class),
                    serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                    serviceLocator.getDependency(ExceptionToErrorConverter.class),
                    new CalculateNextWalletStateChangeDateFunction()
            );
        }
        return walletStatusUseCase;
    }

    private ShouldSyncJob createShouldSyncJob(final ServiceLocator serviceLocator) {
        return new ShouldSyncJob(
                serviceLocator.getDependency(AuthenticationTokenRepository.class),
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                serviceLocator.getDependency(GetTicketActivationsJob.class),
                serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                serviceLocator.getDependency(InfoLogger.class)
        );
    }

    /**
     * The status use case and session key job arrive as arguments, so the sync job shares the very
     * instances registered in the locator.
     */
    private SyncTicketsJob createSyncTicketsJob(
            final ServiceLocator serviceLocator,
            final GetWalletStatusUseCase walletStatusUseCase,
            final GetMtp8SessionKeysJob mtp8SessionKeysJob) {
        return new SyncTicketsJob(
                serviceLocator.getDependency(GetTicketSyncDataJob.class),
                serviceLocator.getDependency(ProcessTicketSyncJob.class),
                walletStatusUseCase,
                serviceLocator.getDependency(TicketSyncClient.class),
                serviceLocator.getDependency(PlatformEventsNotifier.class),
                serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                serviceLocator.getDependency(FareBlocksRepository.class),
                mtp8SessionKeysJob,
                serviceLocator.getDependency(LocaleProvider.class)
        );
    }

    /**
     * Unlike the other inputs, the status use case comes from the field, not from a parameter.
     * createWalletStatusUseCase must therefore have run first, or null is passed in.
     */
    private SyncTicketsJobExecutor createSyncTicketsJobExecutor(
            final ServiceLocator serviceLocator,
            final ShouldSyncJob shouldSyncJob,
            final SyncTicketsJob syncTicketsJob) {
        return new SyncTicketsJobExecutor(
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                walletStatusUseCase,
                serviceLocator.getDependency(LocalTicketsMetadataRepository.class),
                shouldSyncJob,
                syncTicketsJob,
                serviceLocator.getDependency(PlatformJobExecutor.class),
                serviceLocator.getDependency(DeleteAllTicketsJob.class),
                serviceLocator.getDependency(LocaleProvider.class),
                serviceLocator.getDependency(InfoLogger.class)
        );
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Registered first; nothing else built here depends on it.
        final GetWalletContentsUseCase getWalletContentsUseCase = createWalletContentsUseCase(serviceLocator);
        serviceLocator.registerInstance(getWalletContentsUseCase);

        // This call also fills the walletStatusUseCase field that the executor factory reads
        // below.
        final GetWalletStatusUseCase walletStatusUseCase = createWalletStatusUseCase(serviceLocator);
        serviceLocator.registerInstance(walletStatusUseCase);

        final ShouldSyncJob shouldSyncJob = createShouldSyncJob(serviceLocator);
        serviceLocator.registerInstance(shouldSyncJob);

        // Built after the status use case and before the sync job, which takes it as an argument.
        final GetMtp8SessionKeysJob mtp8SessionKeysJob = createMtp8SessionKeysJob(serviceLocator);
        serviceLocator.registerInstance(mtp8SessionKeysJob);

        final SyncTicketsJob syncTicketsJob = createSyncTicketsJob(serviceLocator,
                walletStatusUseCase, mtp8SessionKeysJob);
        serviceLocator.registerInstance(syncTicketsJob);

        // Comes last because it needs the sync check, the sync job and the cached status use case.
        final SyncTicketsJobExecutor syncTicketsJobExecutor = createSyncTicketsJobExecutor(serviceLocator,
                shouldSyncJob, syncTicketsJob);
        serviceLocator.registerInstance(syncTicketsJobExecutor);
    }
}
