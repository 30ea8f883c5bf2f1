/*
 * Registers account-related HTTP helpers with the service locator. It first builds an
 * OAuth2TokenHttpJobs from the registered PlainHttpJob2 factory and this module's configured base
 * URL and realm, then builds an AccountHttpJobs from three dependencies that are already
 * registered. Each instance is registered as soon as it is made, so populateDependencies must run
 * after the modules that provide those dependencies.
 */
package com.belsavik.talrovo.sdk.jobs.network.account;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class AccountHttpJobsModule implements Module {
    @Nonnull
    private final SdkConfiguration configuration;

    public AccountHttpJobsModule(@Nonnull final SdkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The PlainHttpJob2.Factory must already be registered. The configuration's baseUrl and
        // realm become the fixed prefix of every token request URL.
        final OAuth2TokenHttpJobs oAuth2TokenHttpJobs = new OAuth2TokenHttpJobs(
                serviceLocator.getDependency(PlainHttpJob2.Factory.class),
                configuration.baseUrl,
                configuration.realm);
        // After registration, later modules can fetch this instance with
        // getDependency(OAuth2TokenHttpJobs.class).
        serviceLocator.registerInstance(oAuth2TokenHttpJobs);

        // TalrovoV4HttpJob, EdgeAuthenticationTokenRepository and JsonConverter must all be
        // registered before this module runs.
        final AccountHttpJobs accountHttpJobs = new AccountHttpJobs(
                serviceLocator.getDependency(TalrovoV4HttpJob.class),
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(JsonConverter.class));
        // AccountHttpJobs is registered last, after the OAuth2 helper.
        serviceLocator.registerInstance(accountHttpJobs);
    }
}
