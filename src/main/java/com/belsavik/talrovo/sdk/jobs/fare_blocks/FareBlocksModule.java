/*
 * Wires up fare block handling. It builds a FareBlocksRepository from brand-data jobs, the JSON
 * converter, the time provider, the executor and the error logger, and registers it. It then
 * builds a FareBlocksMatcherJob that uses that same repository instance and registers it. All
 * looked-up dependencies, including ErrorLogger, must already be registered before this runs.
 */
package com.belsavik.talrovo.sdk.jobs.fare_blocks;

import com.talrovo.tariff.fareblocks.ticket.TicketActivationChecker;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class FareBlocksModule implements Module {

    @Nonnull
    private final String timeZoneId;

    /**
     * The id is passed through unchanged to FareBlocksMatcherJob, which resolves it with
     * TimeZone.getTimeZone.
     */
    public FareBlocksModule(@Nonnull String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    @Override
    public void populateDependencies(@Nonnull ServiceLocator serviceLocator) {
        FareBlocksRepository repository = new FareBlocksRepository(
                serviceLocator.getDependency(GetBrandDataFromStorageJob.class),
                serviceLocator.getDependency(GetBrandDataFromNetworkJob.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(PlatformJobExecutor.class),
                serviceLocator.getDependency(ErrorLogger.class)
        );

        // Registered before the matcher is built; the matcher receives this same instance directly
        // rather than through a lookup.
        serviceLocator.registerInstance(repository);

        // A new FareBlocksTransformations and TicketActivationChecker are created here instead of
        // being looked up, so they are not shared through the locator.
        FareBlocksMatcherJob matcherJob = new FareBlocksMatcherJob(
                new FareBlocksTransformations(),
                repository,
                new TicketActivationChecker(),
                serviceLocator.getDependency(ErrorLogger.class),
                timeZoneId
        );
        serviceLocator.registerInstance(matcherJob);
    }

}
