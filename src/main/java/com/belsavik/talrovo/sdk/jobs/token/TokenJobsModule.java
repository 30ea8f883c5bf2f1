/*
 * Registers the token-fetching job and the token repository with the service locator. The job is
 * built first because the repository's constructor takes it directly. All other repository
 * dependencies are looked up from the locator.
 */
package com.belsavik.talrovo.sdk.jobs.token;

import com.belsavik.talrovo.sdk.api.broker.token.TokensClient;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.token.TokensRequest;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class TokenJobsModule implements Module {

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {

        // A new TokensRequest.Factory is created here and is not taken from the locator.
        final GetEdgeAuthenticationTokenJob fetchEAT = new GetEdgeAuthenticationTokenJob(
                new TokensRequest.Factory(),
                serviceLocator.getDependency(TokensClient.class));
        // The job is registered as well, so other code can get the same instance the repository
        // uses.
        serviceLocator.registerInstance(fetchEAT);

        final var edgeAuthenticationTokenRepository = new EdgeAuthenticationTokenRepository(
                fetchEAT,
                serviceLocator.getDependency(JWTTokenParser.class),
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(GetWalletIdUseCase.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class));
        serviceLocator.registerInstance(edgeAuthenticationTokenRepository);
    }
}
