/*
 * Builds the ticket history job from three dependencies the service locator already holds and
 * registers it in that locator, so callers can look it up there later. The HTTP jobs, the JSON
 * converter and the user id job must be registered before this module runs.
 */
package com.belsavik.talrovo.sdk.jobs.wallet;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.network.wallet.PaginatedTicketsHttpJobs;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetPaginatedTicketHistoryJob;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class PaginatedTicketsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final GetPaginatedTicketHistoryJob getPaginatedTicketHistoryJob = new GetPaginatedTicketHistoryJob(
                serviceLocator.getDependency(PaginatedTicketsHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(GetUserIdJob.class)
        );
        serviceLocator.registerInstance(getPaginatedTicketHistoryJob);
    }
}
