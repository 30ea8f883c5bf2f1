/*
 * Wires a DataStoreHttpJob into the service locator when the locator asks this module to populate
 * its dependencies. The job is built from three dependencies the locator already holds, plus the
 * host name and brand id read from the configuration given at construction.
 */
package com.belsavik.talrovo.sdk.jobs.network.datastore;

import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

/** Registers the data store HTTP job on the configured host and brand. */
public class DataStoreHttpJobsModule implements Module {

    @Nonnull
    private final SdkConfiguration configuration;

    public DataStoreHttpJobsModule(@Nonnull final SdkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The token repository, headers provider and job factory are fetched from the locator
        // here, so they must be registered before this module runs.
        serviceLocator.registerInstance(new DataStoreHttpJob(
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(CommonHeadersProvider.class),
                serviceLocator.getDependency(PlainHttpJob2.Factory.class),
                configuration.hostname,
                configuration.brandId));
    }
}
