package com.belsavik.talrovo.sdk.jobs.ticketoffers;

import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

/** Registers the ticket offers repository; its network job is joined once every module is in. */
public class TicketOffersJobModule implements Module {

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        serviceLocator.registerInstance(new TicketOffersRepository());
    }
}
