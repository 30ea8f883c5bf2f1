/*
 * Builds the stored-value feature's object graph and publishes part of it through the service
 * locator. Shared collaborators such as JsonConverter, ApiEntitlements and the HTTP jobs are
 * fetched from the locator. Helpers that only this feature uses are created once here and handed
 * to several use cases, so those use cases share the same instances. The instances built for
 * validation, autoload caching, top-up variables and time publishing are therefore common to many
 * flows. Only the objects passed to registerInstance at the end are put back into the locator; the
 * rest stay reachable only through the objects that were given them.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.abt.GetAssociateEMVCardInfoInternalJob;
import com.belsavik.talrovo.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.BrandConfigRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.PaymentOptionsInternalFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetExternalFOrcHeadersJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.OrderProgressStore;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentDataFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentTransactionsTransformer;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.VerifyPaymentDataJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.network.PlatformNetworkTypeDetector;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.talrovo.sdk.platform.time.AbsoluteTimeProvider;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;
import com.belsavik.talrovo.sdk.state.PendingAutoloadCache;
import com.belsavik.talrovo.sdk.state.TopUpInfoCache;

import javax.annotation.Nonnull;

public class StoredValueJobsModule implements Module {

    /**
     * Held so populateDependencies can pass its platformConfig to the jobs that need platform
     * settings: the top-up performer, top-up info, barcode payload and external request builders.
     */
    @Nonnull
    private final SdkConfiguration sdkConfiguration;

    public StoredValueJobsModule(@Nonnull SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(ServiceLocator serviceLocator) {
        // Reads stored-value info for the logged-in user, using the ETA HTTP jobs and entitlements
        // fetched from the locator.
        GetStoredValueInfoUseCase getStoredValueInfoUseCase = new GetStoredValueInfoUseCase(
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(ETAHttpJobs.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(ApiEntitlements.class));

        // A single instance is shared by the zero-value preparation, both complete-top-up use
        // cases and the barcode payload use case.
        GetTopUpVariablesJob getTopUpVariablesJob = new GetTopUpVariablesJob(
                serviceLocator.getDependency(GetWalletIdUseCase.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class));

        // Looks up top-up info by id from the shared TopUpInfoCache and checks payment data with
        // VerifyPaymentDataJob. It is also registered at the end.
        GetTopUpInfoInternalByIdJob getTopUpInfoInternalByIdJob = new GetTopUpInfoInternalByIdJob(
                serviceLocator.getDependency(TopUpInfoCache.class),
                serviceLocator.getDependency(VerifyPaymentDataJob.class));

        // This one performer instance carries out the top-up for each of the four payment flows
        // below and is also registered.
        PerformTopUpJob performTopUpJob = new PerformTopUpJob(
                serviceLocator.getDependency(PlatformGeolocationService.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(FOrcHttpJob.class),
                sdkConfiguration.platformConfig);

        // Created fresh rather than fetched from the locator, unlike the CurrentTimeProvider used
        // by the autoload repositories. It feeds each PaymentTimePublisher built below.
        AbsoluteTimeProvider timeProvider = new AbsoluteTimeProvider();

        // Shared by the 3DS zero-value flow and the 3DS completion flow.
        PaymentTransactionsTransformer paymentTransactionsTransformer = new PaymentTransactionsTransformer();

        // Not registered, so it is reachable only through markTopUpAsSuccessfulUseCase.
        CreateAutoloadJob createAutoloadJob =
                new CreateAutoloadJob(serviceLocator.getDependency(AutoloadsHttpJobs.class));

        // A single instance is passed to both CompleteTopUpUseCase and Complete3DSTopUpUseCase, so
        // both flows finish a successful top-up through the same object. It is also registered.
        MarkTopUpAsSuccessfulUseCase markTopUpAsSuccessfulUseCase = new MarkTopUpAsSuccessfulUseCase(
                serviceLocator.getDependency(OrderProgressStore.class),
                createAutoloadJob,
                serviceLocator.getDependency(PendingAutoloadCache.class),
                serviceLocator.getDependency(UpdateBarcodeTokenUseCase.class),
                serviceLocator.getDependency(PlatformJobExecutor.class),
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(PlatformEncryptedMemoryStorage.class));

        // Combines the autoloads HTTP jobs, a clock and the locator's GetAutoloadsResponseCache.
        // The same repository backs autoload validation and the get, update and delete autoload
        // use cases.
        GetAutoloadsResponseRepository autoloadsResponseRepository = new GetAutoloadsResponseRepository(
                serviceLocator.getDependency(AutoloadsHttpJobs.class),
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(GetAutoloadsResponseCache.class));

        // Has no dependencies. It is reused directly by the external top-up request use case and
        // also wrapped by validateTopUpJob.
        ValidateTopUpAmountJob validateTopUpAmountJob = new ValidateTopUpAmountJob();

        // Gets its autoload data through the shared response repository rather than calling HTTP
        // itself.
        ValidateAutoloadJob validateAutoloadJob =
                new ValidateAutoloadJob(autoloadsResponseRepository);

        // Combines amount and autoload checks. It is shared by zero-value preparation, both
        // completion use cases and the update autoload use case.
        ValidateTopUpJob validateTopUpJob =
                new ValidateTopUpJob(validateTopUpAmountJob, validateAutoloadJob);

        // Gathers top-up variables, top-up info, card info, brand config and a request reference,
        // and validates them before a zero-value transaction. Both zero-value use cases share this
        // one instance.
        PrepareForZeroValueTransactionJob prepareForZeroValueTransactionJob =
                new PrepareForZeroValueTransactionJob(
                        getTopUpVariablesJob,
                        getTopUpInfoInternalByIdJob,
                        serviceLocator.getDependency(GetAssociateEMVCardInfoInternalJob.class),
                        serviceLocator.getDependency(GetSaveCardInfoInternalJob.class),
                        serviceLocator.getDependency(BrandConfigRepository.class),
                        serviceLocator.getDependency(RequestReferenceGenerator.class),
                        validateTopUpJob,
                        serviceLocator.getDependency(PaymentDataFactory.class),
                        serviceLocator.getDependency(ExceptionToErrorConverter.class));

        // The 3DS variant additionally receives the payment transactions transformer, which the
        // plain zero-value use case below does not.
        ZeroValueTransactions3DSUseCase zeroValueTransactions3DSUseCase =
                new ZeroValueTransactions3DSUseCase(
                        prepareForZeroValueTransactionJob,
                        performTopUpJob,
                        paymentTransactionsTransformer,
                        new PaymentTimePublisher(
                                serviceLocator.getDependency(InfoLogger.class),
                                timeProvider,
                                serviceLocator.getDependency(PlatformNetworkTypeDetector.class)),
                        serviceLocator.getDependency(PurchaseModes.class),
                        serviceLocator.getDependency(ApiEntitlements.class));

        // Needs the pending autoload cache and the shared success use case in addition to the
        // preparation jobs, so it must be built after markTopUpAsSuccessfulUseCase.
        Complete3DSTopUpUseCase complete3DSTopUpUseCase = new Complete3DSTopUpUseCase(
                getTopUpVariablesJob,
                getTopUpInfoInternalByIdJob,
                performTopUpJob,
                serviceLocator.getDependency(RequestReferenceGenerator.class),
                serviceLocator.getDependency(OrderProgressStore.class),
                serviceLocator.getDependency(PaymentDataFactory.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                paymentTransactionsTransformer,
                validateTopUpJob,
                serviceLocator.getDependency(PendingAutoloadCache.class),
                markTopUpAsSuccessfulUseCase,
                new PaymentTimePublisher(
                        serviceLocator.getDependency(InfoLogger.class),
                        timeProvider,
                        serviceLocator.getDependency(PlatformNetworkTypeDetector.class)),
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(ApiEntitlements.class));

        // Takes the same preparation job and performer as the 3DS variant but has no transformer.
        ZeroValueTransactionsUseCase zeroValueTransactionsUseCase = new ZeroValueTransactionsUseCase(
                prepareForZeroValueTransactionJob,
                performTopUpJob,
                new PaymentTimePublisher(
                        serviceLocator.getDependency(InfoLogger.class),
                        timeProvider,
                        serviceLocator.getDependency(PlatformNetworkTypeDetector.class)),
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(ApiEntitlements.class));

        // Has the same collaborators as the 3DS completion apart from the transformer, but its
        // constructor takes them in a different order. Check the parameter order when editing
        // either call.
        CompleteTopUpUseCase completeTopUpUseCase = new CompleteTopUpUseCase(
                getTopUpVariablesJob,
                getTopUpInfoInternalByIdJob,
                performTopUpJob,
                serviceLocator.getDependency(OrderProgressStore.class),
                serviceLocator.getDependency(RequestReferenceGenerator.class),
                validateTopUpJob,
                serviceLocator.getDependency(PaymentDataFactory.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                new PaymentTimePublisher(
                        serviceLocator.getDependency(InfoLogger.class),
                        timeProvider,
                        serviceLocator.getDependency(PlatformNetworkTypeDetector.class)),
                markTopUpAsSuccessfulUseCase,
                serviceLocator.getDependency(PendingAutoloadCache.class),
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(ApiEntitlements.class)
                );

        // Loads autoload configuration from brand data, from storage or the network, and takes a
        // clock. It is shared by top-up info retrieval and the autoload update.
        AutoloadConfigRepository autoloadConfigRepository = new AutoloadConfigRepository(
                serviceLocator.getDependency(GetBrandDataFromStorageJob.class),
                serviceLocator.getDependency(GetBrandDataFromNetworkJob.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(CurrentTimeProvider.class));

        // Registered for other modules. It is the only place that uses autoloadConfigRepository
        // besides UpdateAutoloadUseCase.
        GetTopUpInfoInternalJob getTopUpInfoInternalJob = new GetTopUpInfoInternalJob(
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(PlatformUUIDGenerator.class),
                serviceLocator.getDependency(TopUpInfoCache.class),
                serviceLocator.getDependency(FOrcHttpJob.class),
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(PaymentOptionsInternalFactory.class),
                serviceLocator.getDependency(PlatformGeolocationService.class),
                autoloadConfigRepository,
                sdkConfiguration.platformConfig);

        // Builds its HTTP calls from the locator's PlainHttpJob factory and common headers. Both
        // this job and the use case that wraps it are registered.
        GetInCommBarcodePayloadJob getInCommBarcodePayloadJob = new GetInCommBarcodePayloadJob(
                serviceLocator.getDependency(PlainHttpJob.Factory.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(CommonHeadersProvider.class)
        );

        // Reuses the shared top-up variables and lookup-by-id jobs, so it reads the same
        // TopUpInfoCache as the completion flows.
        GetInCommBarcodePayloadUseCase getInCommBarcodePayloadUseCase = new GetInCommBarcodePayloadUseCase(
                getInCommBarcodePayloadJob,
                getTopUpVariablesJob,
                getTopUpInfoInternalByIdJob,
                serviceLocator.getDependency(OrderProgressStore.class),
                serviceLocator.getDependency(PlatformUUIDGenerator.class),
                sdkConfiguration.platformConfig,
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(ApiEntitlements.class));

        // Checks amounts with validateTopUpAmountJob alone instead of the combined
        // validateTopUpJob.
        GetExternalTopUpRequestUseCase getExternalTopUpRequestUseCase = new GetExternalTopUpRequestUseCase(
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(GetWalletIdUseCase.class),
                serviceLocator.getDependency(TopUpInfoCache.class),
                sdkConfiguration.platformConfig,
                validateTopUpAmountJob,
                serviceLocator.getDependency(GetExternalFOrcHeadersJob.class));

        // One factory is shared by the get and update autoload use cases to turn internal autoload
        // records into public Autoload values.
        AutoloadFactory autoloadFactory = new AutoloadFactory();

        GetAutoloadUseCase getAutoloadUseCase = new GetAutoloadUseCase(
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                autoloadsResponseRepository,
                autoloadFactory);

        // Needs the response repository both directly and through validateAutoloadJob, so both
        // must be built first.
        UpdateAutoloadUseCase updateAutoloadUseCase = new UpdateAutoloadUseCase(
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(AutoloadsHttpJobs.class),
                autoloadFactory,
                autoloadConfigRepository,
                validateTopUpJob,
                validateAutoloadJob,
                autoloadsResponseRepository);

        // Builds on the same shared repository and autoload validator as the get and update use
        // cases.
        DeleteAutoloadUseCase deleteAutoloadUseCase = new DeleteAutoloadUseCase(
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(AutoloadsHttpJobs.class),
                validateAutoloadJob,
                autoloadsResponseRepository);

        // Fifteen instances are registered here. The intermediate jobs, repositories, factories
        // and the time provider are not registered.
        serviceLocator.registerInstance(getStoredValueInfoUseCase);
        serviceLocator.registerInstance(completeTopUpUseCase);
        serviceLocator.registerInstance(zeroValueTransactionsUseCase);
        serviceLocator.registerInstance(zeroValueTransactions3DSUseCase);
        serviceLocator.registerInstance(getTopUpInfoInternalJob);
        serviceLocator.registerInstance(performTopUpJob);
        serviceLocator.registerInstance(getExternalTopUpRequestUseCase);
        serviceLocator.registerInstance(getInCommBarcodePayloadJob);
        serviceLocator.registerInstance(getInCommBarcodePayloadUseCase);
        serviceLocator.registerInstance(complete3DSTopUpUseCase);
        serviceLocator.registerInstance(markTopUpAsSuccessfulUseCase);
        serviceLocator.registerInstance(getAutoloadUseCase);
        serviceLocator.registerInstance(updateAutoloadUseCase);
        serviceLocator.registerInstance(deleteAutoloadUseCase);
        serviceLocator.registerInstance(getTopUpInfoInternalByIdJob);
    }

}
