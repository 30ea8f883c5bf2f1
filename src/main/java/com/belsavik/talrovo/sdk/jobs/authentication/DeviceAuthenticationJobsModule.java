/*
 * Registers the jobs that read, save and delete the device's app id and password, all built on one
 * platform credential storage. Saving is registered as a factory because each save job is created
 * with the id and password it will store. GetDeviceAccountJob combines the id and password
 * readers. AuthenticationTokenJobsModule looks up DeleteAppIdAndPasswordJob from the locator, so
 * this module must be populated before that one.
 */
package com.belsavik.talrovo.sdk.jobs.authentication;

import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppPasswordJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetDeviceAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class DeviceAuthenticationJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final PlatformCredentialStorage platformCredentialStorage =
            serviceLocator.getDependency(PlatformCredentialStorage.class);

        final GetAppIdJob getAppIdJob = new GetAppIdJob(platformCredentialStorage);
        serviceLocator.registerInstance(getAppIdJob);

        final GetAppPasswordJob getAppPasswordJob = new GetAppPasswordJob(platformCredentialStorage);
        serviceLocator.registerInstance(getAppPasswordJob);

        // Callers call create with the two values to store, then execute the job it returns.
        final SaveAppIdAndPasswordJob.Factory saveAppCredentialsJobFactory =
            new SaveAppIdAndPasswordJob.Factory(platformCredentialStorage);
        serviceLocator.registerInstance(saveAppCredentialsJobFactory);

        final DeleteAppIdAndPasswordJob deleteAppIdAndPasswordJob =
            new DeleteAppIdAndPasswordJob(platformCredentialStorage);
        serviceLocator.registerInstance(deleteAppIdAndPasswordJob);

        // Reuses the same registered id and password readers instead of building new ones.
        final GetDeviceAccountJob getDeviceAccountJob = new GetDeviceAccountJob(
            getAppIdJob,
            getAppPasswordJob
        );
        serviceLocator.registerInstance(getDeviceAccountJob);
    }

}
