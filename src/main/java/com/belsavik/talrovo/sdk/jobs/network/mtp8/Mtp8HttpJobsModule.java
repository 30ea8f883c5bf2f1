/*
 * Wires the MTP8 jobs into the service locator and relies on the V4 HTTP job and the token
 * repository already being obtainable from it when this runs.
 */
package com.belsavik.talrovo.sdk.jobs.network.mtp8;

import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class Mtp8HttpJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator dependencies) {
        final Mtp8HttpJob job = new Mtp8HttpJob(
                dependencies.getDependency(TalrovoV4HttpJob.class),
                dependencies.getDependency(EdgeAuthenticationTokenRepository.class));
        // Only the wrapper is registered, so the inner job is reachable only through it.
        dependencies.registerInstance(new Mtp8HttpJobs(job));
    }
}
