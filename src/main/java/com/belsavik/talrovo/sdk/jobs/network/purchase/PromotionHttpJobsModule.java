/*
 * Registers a single PromotionHttpJobs built from the locator's V4 HTTP job, token repository and
 * JSON converter. All three must be obtainable from the locator when this module populates it.
 */
package com.belsavik.talrovo.sdk.jobs.network.purchase;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class PromotionHttpJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator dependencies) {
        dependencies.registerInstance(new PromotionHttpJobs(
                dependencies.getDependency(TalrovoV4HttpJob.class),
                dependencies.getDependency(EdgeAuthenticationTokenRepository.class),
                dependencies.getDependency(JsonConverter.class)));
    }
}
