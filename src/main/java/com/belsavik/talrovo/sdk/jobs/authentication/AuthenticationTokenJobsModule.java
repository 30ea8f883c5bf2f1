/*
 * Registers the authentication token jobs and the account and ticket deletion jobs that depend on
 * them in the service locator. The encrypted file storage and JSON converter are fetched once and
 * shared by every storage job built here. The get and save token jobs feed one
 * AuthenticationTokenRepository, and that one instance then goes to account deletion, bad-token
 * processing and token validity checking, so all of them share its cached token and lock.
 * Dependencies fetched with getDependency must already be registered when populateDependencies
 * runs. That includes DeleteAppIdAndPasswordJob, which DeviceAuthenticationJobsModule registers,
 * so that module has to be populated first.
 */
package com.belsavik.talrovo.sdk.jobs.authentication;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.abt.BarcodeTokenStorage;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.check.CheckAuthenticationTokenValidityJob;
import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.UpdateAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.common.reset.ResetDeviceDataUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.mtp8.Mtp8SessionKeysStorage;
import com.belsavik.talrovo.sdk.jobs.storedvalue.GetAutoloadsResponseCache;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteAllTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class AuthenticationTokenJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final PlatformEncryptedFileStorage platformEncryptedFileStorage =
            serviceLocator.getDependency(PlatformEncryptedFileStorage.class);

        final JsonConverter jsonConverter = serviceLocator.getDependency(JsonConverter.class);

        // The get job is never registered on its own. It is reachable only through the repository
        // and the update job built below.
        final GetAuthenticationTokenJob getAuthenticationTokenJob = new GetAuthenticationTokenJob(
            platformEncryptedFileStorage,
            jsonConverter
        );

        final SaveAuthenticationTokenJob saveAuthenticationTokenJob =
            new SaveAuthenticationTokenJob(
                platformEncryptedFileStorage,
                jsonConverter
            );
        // The save job is registered as well as given to the repository. Saving through it
        // directly skips the repository's lock and leaves the repository's cached token unchanged.
        serviceLocator.registerInstance(saveAuthenticationTokenJob);

        // The update job reuses the same get and save instances, so reads and writes all go
        // through one storage and converter pair.
        final AuthenticationTokenRepository authenticationTokenRepository =
            new AuthenticationTokenRepository(
                getAuthenticationTokenJob,
                saveAuthenticationTokenJob,
                new UpdateAuthenticationTokenJob(getAuthenticationTokenJob, saveAuthenticationTokenJob),
                new DeleteAuthenticationTokenJob(platformEncryptedFileStorage)
            );
        serviceLocator.registerInstance(authenticationTokenRepository);

        // LocalTicketsMetadataRepository must be registered by an earlier module. The instance
        // built here is both registered and handed to DeleteUserAccountJob below.
        final DeleteAllTicketsJob deleteAllTicketsJob = new DeleteAllTicketsJob(
            platformEncryptedFileStorage,
            serviceLocator.getDependency(LocalTicketsMetadataRepository.class)
        );
        serviceLocator.registerInstance(deleteAllTicketsJob);

        final GetUserAccountJob getUserAccountJob = new GetUserAccountJob(
            platformEncryptedFileStorage,
            jsonConverter
        );
        serviceLocator.registerInstance(getUserAccountJob);

        // One cache instance is both registered and passed to DeleteUserAccountJob, so the
        // deletion job acts on the same object that other locator users receive.
        final GetAutoloadsResponseCache getAutoloadsResponseCache = new GetAutoloadsResponseCache();
        serviceLocator.registerInstance(getAutoloadsResponseCache);

        // Account deletion is given the token repository and every other store passed here,
        // including ticket, barcode token, offer, autoload and session key state.
        final DeleteUserAccountJob deleteUserAccountJob = new DeleteUserAccountJob(
            platformEncryptedFileStorage,
            deleteAllTicketsJob,
            serviceLocator.getDependency(BarcodeTokenStorage.class),
            authenticationTokenRepository,
            serviceLocator.getDependency(TicketOffersRepository.class),
            getAutoloadsResponseCache,
            serviceLocator.getDependency(Mtp8SessionKeysStorage.class),
            serviceLocator.getDependency(ErrorLogger.class)
        );
        serviceLocator.registerInstance(deleteUserAccountJob);

        // This job and the validity check below receive the same repository, account jobs and
        // notifier instances.
        serviceLocator.registerInstance(new ProcessBadAuthenticationTokenJob(
            authenticationTokenRepository,
            getUserAccountJob,
            deleteUserAccountJob,
            serviceLocator.getDependency(PlatformEventsNotifier.class)
        ));

        serviceLocator.registerInstance(new CheckAuthenticationTokenValidityJob(
            authenticationTokenRepository,
            getUserAccountJob,
            deleteUserAccountJob,
            serviceLocator.getDependency(PlatformEventsNotifier.class)
        ));
        // DeleteUserAccountJob is looked up again here instead of reusing the local variable. That
        // lookup returns the instance only because it was registered above, so this line must stay
        // after that registration.
        serviceLocator.registerInstance(new ResetDeviceDataUseCase(
            serviceLocator.getDependency(DeleteAppIdAndPasswordJob.class),
            serviceLocator.getDependency(DeleteUserAccountJob.class),
            serviceLocator.getDependency(ApiEntitlements.class)
        ));
    }

}
