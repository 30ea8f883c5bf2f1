/*
 * Registers the jobs that handle stored ticket activations. A reader and a bulk writer are built
 * over credential storage and JSON conversion, and single-save and delete jobs are composed from
 * those two. The composed jobs receive the exact reader and writer instances created here, so all
 * four share them rather than resolving separate copies from the locator.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.delete.DeleteTicketActivationsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.save.SaveTicketActivationJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.save.SaveTicketActivationsJob;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class TicketActivationJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final GetTicketActivationsJob getTicketActivationsJob = new GetTicketActivationsJob(
                serviceLocator.getDependency(PlatformCredentialStorage.class),
                serviceLocator.getDependency(JsonConverter.class)
        );
        serviceLocator.registerInstance(getTicketActivationsJob);

        final SaveTicketActivationsJob saveTicketActivationsJob = new SaveTicketActivationsJob(
                serviceLocator.getDependency(PlatformCredentialStorage.class),
                serviceLocator.getDependency(JsonConverter.class)
        );
        serviceLocator.registerInstance(saveTicketActivationsJob);

        // Saving one activation is built on the reader and the bulk writer, so it can only be
        // constructed after both locals exist.
        final SaveTicketActivationJob saveTicketActivationJob = new SaveTicketActivationJob(
                getTicketActivationsJob,
                saveTicketActivationsJob
        );
        serviceLocator.registerInstance(saveTicketActivationJob);

        // Besides the shared reader and writer, deletion also takes credential storage directly.
        final DeleteTicketActivationsJob deleteTicketActivationsJob = new DeleteTicketActivationsJob(
                getTicketActivationsJob,
                saveTicketActivationsJob,
                serviceLocator.getDependency(PlatformCredentialStorage.class)
        );
        serviceLocator.registerInstance(deleteTicketActivationsJob);
    }
}
