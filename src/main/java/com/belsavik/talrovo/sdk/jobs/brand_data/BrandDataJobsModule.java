/*
 * Registers the brand-data jobs, repositories and use cases with the service locator.
 * populateDependencies builds one object graph. A single BuildBrandDataJob is shared by the
 * storage and network brand-data jobs, and those two jobs are in turn shared by StationsRepository
 * and BrandConfigRepository. Settings come from SdkConfiguration (brand, environment and HTTP
 * settings). Platform services such as file storage, JSON conversion, time and headers are looked
 * up from the locator as each object is built. The private create methods each construct one
 * object from their inputs and keep no state.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.filepaths.FilePaths;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.BuildBrandDataJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetDestinationStationsUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetOriginStationsUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetStationByExternalIdUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetStationJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetUniversalTicketBrandConfigurationJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.TicketFaceMetadataStore;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.UnzipTicketFacesJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.UpdateTicketFacesJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.update.SetInitialStationsDataJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformPlainFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformZipUtils;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class BrandDataJobsModule implements Module {
    /**
     * Supplies the brand, environment and httpSettings values passed to the network brand-data job
     * and to UpdateTicketFacesJob.
     */
    @Nonnull
    private final SdkConfiguration sdkConfiguration;

    public BrandDataJobsModule(
            @Nonnull SdkConfiguration sdkConfiguration
    ) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Nonnull
    private GetDestinationStationsUseCase.Factory createDestinationStationsUseCaseFactory(
            StationsRepository stationsRepository
    ) {
        // The repository is bound into the Factory here; creating the use cases is left to whoever
        // obtains the Factory from the locator.
        return new GetDestinationStationsUseCase.Factory(stationsRepository);
    }

    @Nonnull
    private GetBrandDataFromNetworkJob createBrandDataFromNetworkJob(
            ServiceLocator serviceLocator,
            BuildBrandDataJob buildBrandDataJob
    ) {
        // Takes the same BuildBrandDataJob instance as the storage job, because
        // populateDependencies passes one object to both create methods.
        return new GetBrandDataFromNetworkJob(
                serviceLocator.getDependency(CommonHeadersProvider.class),
                serviceLocator.getDependency(PlainHttpJob.Factory.class),
                sdkConfiguration.brand,
                sdkConfiguration.environment,
                buildBrandDataJob,
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                sdkConfiguration.httpSettings
        );
    }

    @Nonnull
    private GetBrandDataFromStorageJob createBrandDataFromStorageJob(
            ServiceLocator serviceLocator,
            BuildBrandDataJob buildBrandDataJob
    ) {
        // Reads through the encrypted file storage from the locator and builds its result with the
        // shared BuildBrandDataJob.
        return new GetBrandDataFromStorageJob(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                buildBrandDataJob
        );
    }

    @Nonnull
    private GetStationJob createGetStationJob(StationsRepository stationsRepository) {
        return new GetStationJob(stationsRepository);
    }

    @Nonnull
    private GetUniversalTicketBrandConfigurationJob createUniversalTicketBrandConfigurationJob(ServiceLocator serviceLocator) {
        // Reads from plain file storage, unlike every other job built here that takes a file
        // storage, which all use the encrypted one.
        return new GetUniversalTicketBrandConfigurationJob(
                serviceLocator.getDependency(PlatformPlainFileStorage.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(FilePaths.class)
        );
    }

    @Nonnull
    private GetOriginStationsUseCase createOriginStationsUseCase(StationsRepository stationsRepository) {
        return new GetOriginStationsUseCase(stationsRepository);
    }

    @Nonnull
    private SetInitialStationsDataJob createSetInitialStationsDataJob(StationsRepository stationsRepository) {
        return new SetInitialStationsDataJob(stationsRepository);
    }

    @Nonnull
    private GetStationByExternalIdUseCase.Factory createStationByExternalIdUseCaseFactory(
            StationsRepository stationsRepository
    ) {
        // Same pattern as the destination stations Factory: only the repository is fixed at
        // registration time.
        return new GetStationByExternalIdUseCase.Factory(stationsRepository);
    }

    @Nonnull
    private TicketFaceMetadataStore createTicketFaceMetadataStore(ServiceLocator serviceLocator) {
        return new TicketFaceMetadataStore(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(JsonConverter.class)
        );
    }

    @Nonnull
    private UnzipTicketFacesJob createUnzipTicketFacesJob(ServiceLocator serviceLocator) {
        return new UnzipTicketFacesJob(
                serviceLocator.getDependency(FilePaths.class),
                serviceLocator.getDependency(PlatformZipUtils.class),
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(PlatformEventsNotifier.class),
                serviceLocator.getDependency(ApiEntitlements.class)
        );
    }

    @Nonnull
    private UpdateTicketFacesJob createUpdateTicketFacesJob(
            ServiceLocator serviceLocator,
            TicketFaceMetadataStore ticketFaceMetadataStore
    ) {
        // Receives the TicketFaceMetadataStore that populateDependencies also registers, so the
        // job and any consumer of the registered store share one instance.
        return new UpdateTicketFacesJob(
                serviceLocator.getDependency(PlainHttpJob.Factory.class),
                sdkConfiguration.environment,
                sdkConfiguration.brand,
                ticketFaceMetadataStore,
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(CommonHeadersProvider.class),
                sdkConfiguration.httpSettings
        );
    }

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        // Created first because both the registered store and UpdateTicketFacesJob must use this
        // same object.
        final TicketFaceMetadataStore ticketFaceMetadataStore =
                createTicketFaceMetadataStore(serviceLocator);

        final GetUniversalTicketBrandConfigurationJob brandConfigJob =
                createUniversalTicketBrandConfigurationJob(serviceLocator);

        // One BuildBrandDataJob feeds both brand-data jobs below, so it has to exist before either
        // of them is created.
        final BuildBrandDataJob buildBrandDataJob = new BuildBrandDataJob(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class)
        );

        final GetBrandDataFromStorageJob brandDataFromStorageJob =
                createBrandDataFromStorageJob(serviceLocator, buildBrandDataJob);

        final GetBrandDataFromNetworkJob brandDataFromNetworkJob =
                createBrandDataFromNetworkJob(serviceLocator, buildBrandDataJob);

        // Both repositories receive the same storage and network job instances, so loads from
        // either go through the same two jobs.
        final StationsRepository stationsRepository = new StationsRepository(
                brandDataFromStorageJob,
                brandDataFromNetworkJob,
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(CurrentTimeProvider.class)
        );

        final BrandConfigRepository brandConfigRepository = new BrandConfigRepository(
                brandDataFromStorageJob,
                brandDataFromNetworkJob,
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(CurrentTimeProvider.class)
        );

        // Every object built above is registered, including the intermediate store, jobs and
        // repositories, so each can be looked up from the locator on its own.
        serviceLocator.registerInstance(stationsRepository);
        serviceLocator.registerInstance(createOriginStationsUseCase(stationsRepository));
        serviceLocator.registerInstance(createDestinationStationsUseCaseFactory(stationsRepository));
        serviceLocator.registerInstance(createStationByExternalIdUseCaseFactory(stationsRepository));
        serviceLocator.registerInstance(ticketFaceMetadataStore);
        // The getDependency lookups inside this and the other create calls run at this point, so
        // ApiEntitlements, CurrentTimeProvider and the other services they name must be obtainable
        // from the locator when this module is populated.
        serviceLocator.registerInstance(createUpdateTicketFacesJob(serviceLocator, ticketFaceMetadataStore));
        serviceLocator.registerInstance(brandConfigJob);
        serviceLocator.registerInstance(createUnzipTicketFacesJob(serviceLocator));
        serviceLocator.registerInstance(createSetInitialStationsDataJob(stationsRepository));
        serviceLocator.registerInstance(createGetStationJob(stationsRepository));
        serviceLocator.registerInstance(brandDataFromStorageJob);
        serviceLocator.registerInstance(brandDataFromNetworkJob);
        serviceLocator.registerInstance(brandConfigRepository);
    }
}
