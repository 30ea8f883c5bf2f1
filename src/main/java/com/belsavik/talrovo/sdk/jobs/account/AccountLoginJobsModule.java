/*
 * Registers the login, password and external-login use cases, together with the shared login
 * status use case and user account save factory that other account modules look up. The factory
 * and GetLoginStatusUseCase are built first, registered, and then passed by reference to the
 * constructors that follow, so all of them share the same instances. The redirect URI and client
 * id given at construction reach only ExternalAccountLoginUseCase.
 */
package com.belsavik.talrovo.sdk.jobs.account;

import com.belsavik.talrovo.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.talrovo.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
import com.belsavik.talrovo.sdk.api.broker.account.update.AccountPasswordChangeClient;
import com.belsavik.talrovo.sdk.api.broker.account.update.AccountPasswordResetClient;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.login.AccountLoginUseCase;
import com.belsavik.talrovo.sdk.jobs.account.login.ExternalAccountLoginUseCase;
import com.belsavik.talrovo.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.account.update.AccountPasswordChangeUseCase;
import com.belsavik.talrovo.sdk.jobs.account.update.AccountPasswordResetUseCase;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.ProcessBadAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.authentication.check.CheckAuthenticationTokenValidityJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.jobs.token.JWTTokenParser;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class AccountLoginJobsModule implements com.belsavik.talrovo.sdk.service_locator.Module {

    /**
     * Both strings are held only to be passed as the last two arguments to
     * ExternalAccountLoginUseCase. There clientId comes before redirectUri, the reverse of this
     * constructor's parameter order.
     */
    @Nonnull
    private final String redirectUri;
    @Nonnull
    private final String clientId;

    public AccountLoginJobsModule(
            @Nonnull final String redirectUri,
            @Nonnull final String clientId
    ) {
        this.redirectUri = redirectUri;
        this.clientId = clientId;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Built from encrypted file storage and the JSON converter. It is registered so that
        // AccountJobsModule can look it up, and it is also passed directly to the login and
        // external login use cases below.
        final SaveUserAccountJob.Factory saveUserAccountJobFactory = new SaveUserAccountJob.Factory(
                serviceLocator.getDependency(PlatformEncryptedFileStorage.class),
                serviceLocator.getDependency(JsonConverter.class)
        );
        serviceLocator.registerInstance(saveUserAccountJobFactory);
        // Built from the token validity check and GetUserAccountJob, both looked up by class. This
        // one instance is registered for other modules and passed directly to the login, password
        // change and external login use cases.
        final GetLoginStatusUseCase getLoginStatusJob = new GetLoginStatusUseCase(
                serviceLocator.getDependency(CheckAuthenticationTokenValidityJob.class),
                serviceLocator.getDependency(GetUserAccountJob.class)
        );
        serviceLocator.registerInstance(getLoginStatusJob);
        // Takes both the plain login client and the device-change login client, plus the token
        // repository and the events notifier.
        serviceLocator.registerInstance(new AccountLoginUseCase(
                serviceLocator.getDependency(AccountLoginClient.class),
                serviceLocator.getDependency(AccountLoginWithDeviceChangeClient.class),
                saveUserAccountJobFactory,
                serviceLocator.getDependency(AuthenticationTokenRepository.class),
                getLoginStatusJob,
                serviceLocator.getDependency(PlatformEventsNotifier.class)
        ));
        // Registered as a factory rather than as a use case, unlike password change, and takes
        // only the reset client.
        serviceLocator.registerInstance(new AccountPasswordResetUseCase.Factory(
                serviceLocator.getDependency(AccountPasswordResetClient.class)
        ));
        serviceLocator.registerInstance(new AccountPasswordChangeUseCase(
                serviceLocator.getDependency(AccountPasswordChangeClient.class),
                getLoginStatusJob
        ));
        // The widest constructor here. It combines device authentication, the app id, token
        // handling, a plain HTTP job factory and JWT parsing with the shared login status and save
        // factory.
        serviceLocator.registerInstance(new ExternalAccountLoginUseCase(
                serviceLocator.getDependency(AuthenticateDeviceJobExecutor.class),
                serviceLocator.getDependency(GetAppIdJob.class),
                serviceLocator.getDependency(AuthenticationTokenRepository.class),
                getLoginStatusJob,
                serviceLocator.getDependency(PlainHttpJob.Factory.class),
                saveUserAccountJobFactory,
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(CommonHeadersProvider.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(PlatformEventsNotifier.class),
                serviceLocator.getDependency(JWTTokenParser.class),
                serviceLocator.getDependency(ProcessBadAuthenticationTokenJob.class),
                serviceLocator.getDependency(ErrorLogger.class),
                clientId,
                redirectUri
        ));
    }

}
