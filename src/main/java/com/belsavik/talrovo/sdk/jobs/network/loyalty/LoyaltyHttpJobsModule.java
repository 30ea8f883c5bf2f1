/*
 * Builds one LoyaltyHttpJobs from three dependencies it takes from the locator and registers it
 * there.
 */
package com.belsavik.talrovo.sdk.jobs.network.loyalty;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

/**
 * Takes no configuration; TalrovoV4HttpJob, EdgeAuthenticationTokenRepository and JsonConverter
 * must already be registered.
 */
public class LoyaltyHttpJobsModule implements Module {
    @Override
    public void populateDependencies(@Nonnull final ServiceLocator locator) {
        // These instances are looked up once, here, and LoyaltyHttpJobs keeps them in final fields
        // for its whole life.
        final LoyaltyHttpJobs loyaltyHttpJobs = new LoyaltyHttpJobs(
                locator.getDependency(TalrovoV4HttpJob.class),
                locator.getDependency(EdgeAuthenticationTokenRepository.class),
                locator.getDependency(JsonConverter.class));

        locator.registerInstance(loyaltyHttpJobs);
    }
}
