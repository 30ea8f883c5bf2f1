/*
 * Builds a LocalTicketsMetadataRepository and registers it with the service locator. The
 * repository gets a get job and a save job, which are given the same encrypted file storage and
 * JSON converter dependencies. It also gets the current time provider, the exception converter and
 * the Integer tagged "supportedTicketStorageVersion". Only the repository is registered, so the
 * two jobs are reachable only through it.
 */
package com.belsavik.talrovo.sdk.jobs.ticket;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketsMetadataJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsMetadataJob;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class LocalTicketsMetadataJobsModule implements Module {

    @Override
    public void populateDependencies(ServiceLocator locator) {
        // The job instances are created here and handed straight to the repository, so another
        // module asking the locator for these job types does not receive these objects.
        GetTicketsMetadataJob getTicketsMetadataJob = new GetTicketsMetadataJob(
                locator.getDependency(PlatformEncryptedFileStorage.class),
                locator.getDependency(JsonConverter.class));
        SaveTicketsMetadataJob saveTicketsMetadataJob = new SaveTicketsMetadataJob(
                locator.getDependency(PlatformEncryptedFileStorage.class),
                locator.getDependency(JsonConverter.class));
        LocalTicketsMetadataRepository localTicketsMetadataRepository = new LocalTicketsMetadataRepository(
                getTicketsMetadataJob,
                saveTicketsMetadataJob,
                locator.getDependency(CurrentTimeProvider.class),
                locator.getDependency(ExceptionToErrorConverter.class),
                locator.getDependencyWithTag(Integer.class, "supportedTicketStorageVersion"));
        locator.registerInstance(localTicketsMetadataRepository);
    }
}
