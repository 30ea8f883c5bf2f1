/*
 * Builds one ETAHttpJob from three dependencies in the locator plus the configured ETA hostname
 * and brand id, wraps it in ETAHttpJobs, and registers only the wrapper.
 */
package com.belsavik.talrovo.sdk.jobs.network.eta;

import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class ETAHttpJobsModule implements Module {
    @Nonnull private final SdkConfiguration configuration;

    public ETAHttpJobsModule(@Nonnull final SdkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void populateDependencies(@Nonnull final ServiceLocator locator) {
        // Each getDependency call needs its type registered in the locator before this module
        // runs.
        final ETAHttpJob etaHttpJob = new ETAHttpJob(
                locator.getDependency(EdgeAuthenticationTokenRepository.class),
                locator.getDependency(CommonHeadersProvider.class),
                locator.getDependency(PlainHttpJob2.Factory.class),
                this.configuration.etaHostname,
                this.configuration.brandId
        );
        final ETAHttpJobs etaHttpJobs = new ETAHttpJobs(etaHttpJob);

        // The inner ETAHttpJob is not registered, so other code reaches it only through
        // ETAHttpJobs.
        locator.registerInstance(etaHttpJobs);
    }
}
