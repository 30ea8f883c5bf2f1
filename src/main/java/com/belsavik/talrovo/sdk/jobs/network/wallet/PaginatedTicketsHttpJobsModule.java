/*
 * Registers a PaginatedTicketsHttpJobs built from the locator's V4 HTTP job, timestamp converter
 * and token repository. Those three must already be obtainable from the locator when this module
 * populates it.
 */
package com.belsavik.talrovo.sdk.jobs.network.wallet;

import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class PaginatedTicketsHttpJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator dependencies) {
        dependencies.registerInstance(new PaginatedTicketsHttpJobs(
                dependencies.getDependency(TalrovoV4HttpJob.class),
                dependencies.getDependency(TimestampConverter.class),
                dependencies.getDependency(EdgeAuthenticationTokenRepository.class)));
    }
}
