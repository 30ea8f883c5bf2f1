/*
 * Builds the network job for ticket offers from four dependencies looked up in the service
 * locator, and registers that single instance there.
 */
package com.belsavik.talrovo.sdk.jobs.ticketoffers;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/**
 * Registers the job that fetches ticket offers; the SDK joins it to TicketOffersRepository once
 * every module is in.
 */
public class TicketOffersFromNetworkJobModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The four lookups run when populateDependencies is called, so each dependency must be
        // obtainable from the locator at that moment. The job is only registered here; it is not
        // handed to TicketOffersRepository.
        serviceLocator.registerInstance(new GetTicketOffersFromNetworkJob(
                serviceLocator.getDependency(TalrovoV4HttpJob.class),
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(GetUserIdJob.class),
                serviceLocator.getDependency(JsonConverter.class)));
    }
}
