/*
 * Registers one GetMainMessageUseCase in the service locator, built from dependencies already in
 * the locator plus the host and channel given to this module. populateDependencies looks up the
 * HTTP job factory, the wallet id use case, the login status use case and the headers provider.
 * The modules that register those must therefore be populated before this one for the lookups to
 * find them.
 */
package com.belsavik.talrovo.sdk.jobs.inappmessaging;

import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class InAppMessagingModule implements Module {

    @Nonnull
    private final String channel;

    @Nonnull
    private final String host;

    /**
     * The constructor takes channel before host, while GetMainMessageUseCase takes host before
     * channel; populateDependencies passes each one in its right place.
     */
    public InAppMessagingModule(
            @Nonnull final String channel,
            @Nonnull final String host
    ) {
        this.channel = channel;
        this.host = host;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.registerInstance(new GetMainMessageUseCase(
                serviceLocator.getDependency(PlainHttpJob.Factory.class),
                serviceLocator.getDependency(GetWalletIdUseCase.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(CommonHeadersProvider.class),
                host,
                channel
        ));
    }
}
