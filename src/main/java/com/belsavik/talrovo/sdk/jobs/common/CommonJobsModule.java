/*
 * Registers two shared job objects with the service locator. The first is a RefreshSavedDataJob
 * built from eleven dependencies, among them UpdateTicketFacesJob and UnzipTicketFacesJob. The
 * second is a RequestReferenceGenerator built from the platform UUID generator. Each dependency is
 * looked up with getDependency while populateDependencies runs, so this module relies on those
 * types already being available from the locator at that point.
 */
package com.belsavik.talrovo.sdk.jobs.common;

import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.UnzipTicketFacesJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.UpdateTicketFacesJob;
import com.belsavik.talrovo.sdk.jobs.common.refresh.RefreshSavedDataJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.wallet.ShouldSyncJob;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class CommonJobsModule implements Module {

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {

        // One RefreshSavedDataJob instance is built here and passed to registerInstance. Its
        // arguments must follow the constructor's parameter order. Its ticket-faces dependencies
        // are the job that downloads the bundle and the job that extracts it.
        serviceLocator.registerInstance(new RefreshSavedDataJob(
                serviceLocator.getDependency(StationsRepository.class),
                serviceLocator.getDependency(SyncTicketsJobExecutor.class),
                serviceLocator.getDependency(UpdateTicketFacesJob.class),
                serviceLocator.getDependency(UnzipTicketFacesJob.class),
                serviceLocator.getDependency(ShouldSyncJob.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                serviceLocator.getDependency(UpdateBarcodeTokenUseCase.class),
                serviceLocator.getDependency(PlatformGeolocationService.class),
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(ErrorLogger.class),
                serviceLocator.getDependency(InfoLogger.class)
        ));

        // RequestReferenceGenerator needs only the UUID generator, so it does not depend on the
        // RefreshSavedDataJob registered above.
        serviceLocator.registerInstance(new RequestReferenceGenerator(
                serviceLocator.getDependency(PlatformUUIDGenerator.class)
        ));
    }
}
