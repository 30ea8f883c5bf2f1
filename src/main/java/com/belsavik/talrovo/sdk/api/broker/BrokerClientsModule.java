/*
 * Builds the broker API clients and registers each one with the service locator as one of its
 * dependency modules. The typed job factory and the job interceptor are read from the locator
 * first and handed to every client. As a result, each job a client creates comes from the same
 * factory and, when an interceptor is present, passes through the same interceptor.
 */
package com.belsavik.talrovo.sdk.api.broker;

import com.belsavik.talrovo.sdk.api.broker.account.EntitlementClient;
import com.belsavik.talrovo.sdk.api.broker.account.ProductRestrictionClient;
import com.belsavik.talrovo.sdk.api.broker.account.RewardsMagicLinkClient;
import com.belsavik.talrovo.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.talrovo.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
import com.belsavik.talrovo.sdk.api.broker.account.logout.AccountLogoutClient;
import com.belsavik.talrovo.sdk.api.broker.account.update.AccountPasswordChangeClient;
import com.belsavik.talrovo.sdk.api.broker.account.update.AccountPasswordResetClient;
import com.belsavik.talrovo.sdk.api.broker.account.update.UpdateEntitlementClient;
import com.belsavik.talrovo.sdk.api.broker.fee.CalculateFeeClient;
import com.belsavik.talrovo.sdk.api.broker.product.lookup.ProductLookupClient;
import com.belsavik.talrovo.sdk.api.broker.ticket.receipt.ResendReceiptClient;
import com.belsavik.talrovo.sdk.api.broker.ticket.sync.TicketSyncClient;
import com.belsavik.talrovo.sdk.api.broker.token.TokensClient;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpJobInterceptor;
import com.belsavik.talrovo.sdk.jobs.network.broker.TypedBrokerHttpJob;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * Plugs into the service locator's module mechanism; it only registers instances and keeps no
 * state of its own.
 */
public class BrokerClientsModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        // Both dependencies are fetched before any client is constructed, so the module that
        // registers them has to populate the locator ahead of this one.
        TypedBrokerHttpJob.Factory jobFactory = serviceLocator.getDependency(TypedBrokerHttpJob.Factory.class);
        // If this reaches BrokerClient as null, createJob returns the factory's job unchanged
        // instead of intercepting it.
        BrokerHttpJobInterceptor interceptor = serviceLocator.getDependency(BrokerHttpJobInterceptor.class);

        // One instance of each client class.
        serviceLocator.registerInstance(new AccountLoginClient(jobFactory, interceptor));
        // All fourteen clients share the same two collaborators; a new client follows the same
        // pattern and needs its own registration line here.
        serviceLocator.registerInstance(new AccountLoginWithDeviceChangeClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new AccountLogoutClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new AccountPasswordChangeClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new AccountPasswordResetClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new CalculateFeeClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new EntitlementClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new ProductLookupClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new ProductRestrictionClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new ResendReceiptClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new RewardsMagicLinkClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new TicketSyncClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new TokensClient(jobFactory, interceptor));
        serviceLocator.registerInstance(new UpdateEntitlementClient(jobFactory, interceptor));
    }

}
