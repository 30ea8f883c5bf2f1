/*
 * Registers the network jobs in the service locator: one CommonHeadersProvider, a PlainHttpJob
 * factory, a PlainHttpJob2 factory, and a TalrovoV4HttpJob built from the last two.
 * LocaleProvider, GetLocalEnvironmentInfoUseCase and PlatformHttpClient are fetched from the
 * locator here, so they must already be registered before populateDependencies runs.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.helpers.LocaleProvider;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.platform.network.PlatformHttpClient;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class NetworkJobsModule implements Module {

    @Nonnull private final SdkConfiguration configuration;

    public NetworkJobsModule(@Nonnull final SdkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void populateDependencies(@Nonnull final ServiceLocator locator) {
        final CommonHeadersProvider commonHeadersProvider = new CommonHeadersProvider(
                locator.getDependency(LocaleProvider.class),
                configuration,
                locator.getDependency(GetLocalEnvironmentInfoUseCase.class)
        );

        locator.registerInstance(commonHeadersProvider);
        locator.registerInstance(new PlainHttpJob.Factory(
                locator.getDependency(PlatformHttpClient.class)
        ));
        // Both factories share the same PlatformHttpClient. The registered PlainHttpJob2 factory
        // and headers provider are the same instances passed to TalrovoV4HttpJob.
        final PlainHttpJob2.Factory plainHttpJobFactory = new PlainHttpJob2.Factory(
                locator.getDependency(PlatformHttpClient.class)
        );
        locator.registerInstance(plainHttpJobFactory);

        // Hostname and brand id are read from the configuration once, at this point, and the job
        // keeps those values in its final fields.
        locator.registerInstance(new TalrovoV4HttpJob(
                plainHttpJobFactory,
                commonHeadersProvider,
                configuration.hostname,
                configuration.brandId
        ));
    }
}
