/*
 * Wires the autoload HTTP calls into the service locator. It builds one AEGHttpJob from the
 * registered token repository, common headers provider and HTTP job factory, plus the hostname and
 * brand id from the SDK configuration. It then combines that job with the JSON converter and a new
 * error mapper in an AutoloadsHttpJobs. Each dependency is looked up once, when
 * populateDependencies runs.
 */
package com.belsavik.talrovo.sdk.jobs.network.aeg;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * Creates HTTP jobs that call AEG endpoints.
 */
public class AEGHttpJobsModule implements Module {

    private final SdkConfiguration configuration;

    public AEGHttpJobsModule(final SdkConfiguration configuration) {

        this.configuration = configuration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {

        final AEGHttpJob aegHttpJob = new AEGHttpJob(
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(CommonHeadersProvider.class),
                serviceLocator.getDependency(PlainHttpJob2.Factory.class),
                configuration.hostname,
                configuration.brandId
        );

        final AutoloadsHttpErrorMapper errorMapper = new AutoloadsHttpErrorMapper();

        final AutoloadsHttpJobs autoloadsHttpJobs = new AutoloadsHttpJobs(
                aegHttpJob,
                serviceLocator.getDependency(JsonConverter.class),
                errorMapper
        );

        // Only AutoloadsHttpJobs is registered, so the AEGHttpJob and the mapper can be reached
        // only through it.
        serviceLocator.registerInstance(autoloadsHttpJobs);
    }
}
