/*
 * Wires the broker networking graph into the service locator. It first builds shared helpers
 * (password generator, error mapper, response consumer, request-header job and encryption-manager
 * factory), then the HTTP jobs built on them, then device authentication, then the jobs that need
 * authentication. Construction order follows dependencies, because each object takes already-built
 * instances as constructor arguments. Some objects are registered in the locator, while others
 * exist only inside the objects wired here: the error mapper, response consumer, header job and
 * StringBrokerHttpJob. Hostname, brand id, HTTPS flag, extra header and encryption key all come
 * from the SdkConfiguration held by the module.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.api.broker.authentication.authenticate.DeviceInstallClient;
import com.belsavik.talrovo.sdk.api.broker.authentication.authenticate.DeviceLoginClient;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.Base64;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.SDKEncryptionManager;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.authentication.ProcessBadAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJob;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.DeviceAuthenticationJob;
import com.belsavik.talrovo.sdk.jobs.authentication.check.CheckAuthenticationTokenValidityJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetDeviceAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.save.SaveAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.common.reset.ResetDeviceDataUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.EncryptMeHttpJob;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateMtp8TicketJob;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformSecureRandomDataGenerator;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class BrokerNetworkJobsModule implements Module {
    private final SdkConfiguration configuration;

    public BrokerNetworkJobsModule(
            final SdkConfiguration configuration
    ) {
        this.configuration = configuration;
    }

    /**
     * Builds authentication in two layers: a DeviceAuthenticationJob made from the given install
     * and login clients and the device-account job, wrapped in an AuthenticateDeviceJob that also
     * holds the token-validity check.
     */
    private AuthenticateDeviceJob createAuthenticateDeviceJob(
            final ServiceLocator serviceLocator,
            final DeviceInstallClient deviceInstallClient,
            final DeviceLoginClient deviceLoginClient,
            final PasswordGenerator passwordGenerator
    ) {
        final DeviceAuthenticationJob deviceAuthenticationJob = createDeviceAuthenticationJob(
                serviceLocator,
                deviceInstallClient,
                deviceLoginClient,
                serviceLocator.getDependency(GetDeviceAccountJob.class),
                passwordGenerator
        );
        return new AuthenticateDeviceJob(
                serviceLocator.getDependency(CheckAuthenticationTokenValidityJob.class),
                deviceAuthenticationJob
        );
    }

    /**
     * Puts the job in an executor backed by the platform job executor; a new
     * OnSingleJobExecutedListener.Factory is created here rather than fetched from the locator.
     */
    private AuthenticateDeviceJobExecutor createAuthenticateDeviceJobExecutor(
            final ServiceLocator serviceLocator,
            final AuthenticateDeviceJob authenticateDeviceJob
    ) {
        return new AuthenticateDeviceJobExecutor(
                serviceLocator.getDependency(PlatformJobExecutor.class),
                new OnSingleJobExecutedListener.Factory(),
                authenticateDeviceJob
        );
    }

    /**
     * The same passwordGenerator instance created in populateDependencies reaches this job through
     * createAuthenticateDeviceJob.
     */
    private DeviceAuthenticationJob createDeviceAuthenticationJob(
            final ServiceLocator serviceLocator,
            final DeviceInstallClient deviceInstallClient,
            final DeviceLoginClient deviceLoginClient,
            final GetDeviceAccountJob deviceAccountJob,
            final PasswordGenerator passwordGenerator
    ) {
        final DeviceAuthenticationJob job = new DeviceAuthenticationJob(
                deviceInstallClient,
                deviceLoginClient,
                deviceAccountJob,
                serviceLocator.getDependency(SaveAppIdAndPasswordJob.Factory.class),
                serviceLocator.getDependency(AuthenticationTokenRepository.class),
                passwordGenerator,
                serviceLocator.getDependency(PlatformEventsNotifier.class)
        );
        return job;
    }

    private SDKEncryptionManager.Factory createEncryptionManagerFactory(
            final ServiceLocator serviceLocator
    ) {
        // The configured key is Base64-decoded each time this helper runs; populateDependencies
        // calls it once, so BrokerHttpJob and EncryptMeHttpJob share one factory built from one
        // decoded key.
        return new SDKEncryptionManager.Factory(
                new Base64.Decoder().decode(configuration.encryptionKey),
                serviceLocator.getDependency(PlatformSecureRandomDataGenerator.class)
        );
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {

        // Created locally and passed only into device authentication; it is not registered in the
        // locator.
        final PasswordGenerator passwordGenerator = new PasswordGenerator(
                serviceLocator.getDependency(Base64.Encoder.class),
                serviceLocator.getDependency(PlatformSecureRandomDataGenerator.class)
        );
        // One mapper instance is shared by the response consumer, TypedBrokerHttpJob.Factory,
        // ActivateMtp8TicketJob and TypedBrokerHttpJob2, so all of them map broker errors the same
        // way.
        final BrokerErrorMapper brokerErrorMapper = new BrokerErrorMapper();

        // BrokerResponseConsumer
        final BrokerResponseConsumer brokerResponseConsumer = new BrokerResponseConsumer(
                serviceLocator.getDependency(ProcessBadAuthenticationTokenJob.class),
                serviceLocator.getDependency(ResetDeviceDataUseCase.class),
                serviceLocator.getDependency(AuthenticationTokenRepository.class),
                brokerErrorMapper,
                serviceLocator.getDependency(ErrorLogger.class)
        );

        // GetBrokerRequestHeaderJob
        final GetBrokerRequestHeaderJob getBrokerRequestHeaderJob = new GetBrokerRequestHeaderJob(
                serviceLocator.getDependency(AuthenticationTokenRepository.class),
                serviceLocator.getDependency(GetLocalEnvironmentInfoUseCase.class),
                configuration.extraHeader
        );

        // Must be built before BrokerHttpJob, which takes it as an argument; the same factory is
        // later passed to EncryptMeHttpJob.
        final SDKEncryptionManager.Factory sdkEncryptionManagerFactory =
                createEncryptionManagerFactory(serviceLocator);

        // BrokerHttpJob
        final BrokerHttpJob brokerHttpJob = new BrokerHttpJob(
                configuration.brokerHostname,
                configuration.brandId,
                serviceLocator.getDependency(CommonHeadersProvider.class),
                sdkEncryptionManagerFactory,
                serviceLocator.getDependency(PlainHttpJob.Factory.class),
                serviceLocator.getDependency(JsonConverter.class),
                brokerResponseConsumer,
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                configuration.useHttps
        );
        // Registered in the locator, and the same instance, which holds the response consumer
        // built above, is also passed directly to the typed job factory, ActivateMtp8TicketJob and
        // StringBrokerHttpJob below.
        serviceLocator.registerInstance(brokerHttpJob);

        // TypedBrokerHttpJob
        final TypedBrokerHttpJob.Factory typedBrokerHttpJobFactory =
                new TypedBrokerHttpJob.Factory(
                        serviceLocator.getDependency(JsonConverter.class),
                        getBrokerRequestHeaderJob,
                        brokerHttpJob,
                        brokerErrorMapper
                );
        // The install and login clients below take this factory, so it must exist before device
        // authentication is wired.
        serviceLocator.registerInstance(typedBrokerHttpJobFactory);

        // ActivateMtp8TicketJob
        serviceLocator.registerInstance(
                new ActivateMtp8TicketJob(
                        getBrokerRequestHeaderJob,
                        brokerHttpJob,
                        serviceLocator.getDependency(JsonConverter.class),
                        brokerErrorMapper,
                        serviceLocator.getDependency(CurrentTimeProvider.class)
                )
        );

        // EncryptMeHttpJob
        final EncryptMeHttpJob encryptMeHttpJob = new EncryptMeHttpJob(
                serviceLocator.getDependency(PlainHttpJob2.Factory.class),
                sdkEncryptionManagerFactory,
                serviceLocator.getDependency(ExceptionToErrorConverter.class)
        );
        // Shares the encryption-manager factory with BrokerHttpJob but gets its transport from
        // PlainHttpJob2.Factory instead of PlainHttpJob.Factory.
        serviceLocator.registerInstance(encryptMeHttpJob);

        // Must come after the typed job factory because the install and login clients take it; the
        // executor built from this job is then needed by every authenticated job below.
        final AuthenticateDeviceJob authenticateDeviceJob = createAuthenticateDeviceJob(
                serviceLocator,
                new DeviceInstallClient(typedBrokerHttpJobFactory),
                new DeviceLoginClient(typedBrokerHttpJobFactory),
                passwordGenerator
        );
        // One executor instance is shared by GetWalletIdUseCase, BrokerHttpJobInterceptor and
        // StringBrokerHttpJob, and it is also registered on its own.
        final AuthenticateDeviceJobExecutor authenticateDeviceJobExecutor =
                createAuthenticateDeviceJobExecutor(serviceLocator, authenticateDeviceJob);
        // The objects built after this line get the local reference directly rather than fetching
        // it from the locator.
        serviceLocator.registerInstance(authenticateDeviceJobExecutor);
        // GetWalletIdUseCase
        serviceLocator.registerInstance(
                new GetWalletIdUseCase(
                        authenticateDeviceJobExecutor,
                        serviceLocator.getDependency(GetAppIdJob.class)
                )
        );

        // BrokerHttpJobInterceptor
        serviceLocator.registerInstance(new BrokerHttpJobInterceptor(authenticateDeviceJobExecutor));

        // StringBrokerHttpJob
        final StringBrokerHttpJob stringBrokerHttpJob = new StringBrokerHttpJob(
                getBrokerRequestHeaderJob,
                serviceLocator.getDependency(JsonConverter.class),
                brokerHttpJob,
                authenticateDeviceJobExecutor
        );

        // TypedBrokerHttpJob2
        serviceLocator.registerInstance(
                new TypedBrokerHttpJob2(
                        serviceLocator.getDependency(JsonConverter.class),
                        brokerErrorMapper,
                        stringBrokerHttpJob
                )
        );

        // BrokerHttpUseCase
        serviceLocator.registerInstance(
                new BrokerHttpUseCase.Factory(
                        serviceLocator.getDependency(ApiEntitlements.class),
                        stringBrokerHttpJob
                )
        );
    }
}
