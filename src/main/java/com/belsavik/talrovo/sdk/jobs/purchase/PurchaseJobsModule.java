/*
 * Wires the purchase features into a service locator. populateDependencies reads services that
 * other modules have already registered. It then builds the order, fee, payment, saved-card and
 * payment-option objects from those services and from each other, and registers a chosen subset
 * for later lookup. Several objects built here are shared by more than one consumer. The most
 * important is a single OrderProgressStore passed to every payment-completion use case, so they
 * all see the same progress state. FinaliseOrderJob and ProductLookupJob are built lazily and
 * cached in fields, so repeated requests for them return one instance.
 */
package com.belsavik.talrovo.sdk.jobs.purchase;

import com.belsavik.talrovo.sdk.api.broker.fee.CalculateFeeClient;
import com.belsavik.talrovo.sdk.api.broker.product.lookup.ProductLookupClient;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.LuhnAlgorithm;
import com.belsavik.talrovo.sdk.internal.models.purchase.CalculateFeeRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.ProductLookupRequest;
import com.belsavik.talrovo.sdk.jobs.abt.GetAssociateEMVCardInfoInternalJob;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.BrandConfigRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetDestinationStationsUseCase;
import com.belsavik.talrovo.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.forc.FOrcHttpJob;
import com.belsavik.talrovo.sdk.jobs.network.purchase.PromotionHttpJobs;
import com.belsavik.talrovo.sdk.jobs.purchase.create.CreateOrderJob;
import com.belsavik.talrovo.sdk.jobs.purchase.create.CreatePromotionValidationJob;
import com.belsavik.talrovo.sdk.jobs.purchase.create.SelectionKeysQueryProvider;
import com.belsavik.talrovo.sdk.jobs.purchase.filter.FilterSupportedProductsFunction;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.CardListFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.FinaliseOrderJob;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.GetPaymentOptionsInternalJob;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.LineItemListFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.PaymentOptionsInternalFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetExternalFOrcHeadersJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetExternalOrderRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetExternalPaymentRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetFeeJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetOrderSummaryByIdUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetPaymentOptionsJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetSavedCardsUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.LineItemSummaryListFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.get.ProductLookupJob;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.Complete3DSPurchaseUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.CompleteExternalOrderRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.CompleteExternalPaymentRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.CompletePaymentWithStoredValueUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.CompletePurchaseUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.GetPaymentVariablesJob;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.MakePurchaseJob;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.MarkPurchaseAsSuccessfulUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.OrderProgressStore;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentDataFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentTransactionsTransformer;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PrepareForPaymentJob;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.VerifyPaymentDataJob;
import com.belsavik.talrovo.sdk.jobs.purchase.update.AddProductToOrderUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.update.RemoveProductFromOrderUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.update.RemoveSavedCardUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.update.UpdateOrderJob;
import com.belsavik.talrovo.sdk.jobs.purchase.update.UpdateSavedCardRequestFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.update.UpdateSavedCardUseCase;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.models.purchase.ProductSummary;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.talrovo.sdk.platform.network.PlatformNetworkTypeDetector;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.talrovo.sdk.platform.time.AbsoluteTimeProvider;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;
import com.belsavik.talrovo.sdk.state.FinalisedOrdersCache;
import com.belsavik.talrovo.sdk.state.OrdersCache;
import com.belsavik.talrovo.sdk.state.PaymentOptionsInfoCache;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Module whose only public operation is populateDependencies. Its constructor arguments are stored
 * unchanged and read only inside that method.
 */
public class PurchaseJobsModule implements com.belsavik.talrovo.sdk.service_locator.Module {
    /**
     * Prefix passed to each network-facing object built here: MakePurchaseJob,
     * GetPaymentOptionsJob, the remove, get and update saved-card use cases, and the external
     * payment request factory.
     */
    @Nonnull
    private final String basePath;
    /**
     * Handed only to MakePurchaseJob; no other object wired in this module receives it.
     */
    private final boolean enabled;

    /**
     * Set by the first call to getFinaliseOrderJob and never cleared, so later calls ignore their
     * arguments and return this first instance.
     */
    private FinaliseOrderJob finaliseOrderJob;
    /**
     * Set by the first call to getProductLookupJob and never cleared, so every caller in this
     * module gets the same job.
     */
    private ProductLookupJob productLookupJob;

    public PurchaseJobsModule(@Nonnull final String basePath,
                              final boolean enabled) {
        this.basePath = basePath;
        this.enabled = enabled;
    }

    /**
     * Builds FinaliseOrderJob on the first call and returns the cached job afterwards. The fee job
     * factory it creates, together with its CalculateFeeRequest factory and
     * LineItemSummaryListFactory, exists only inside FinaliseOrderJob.
     * CreatePromotionValidationJob is fetched from the locator, so this method must run after that
     * job is registered. populateDependencies calls it at the registration step, which follows
     * that registration.
     */
    @Nonnull
    private FinaliseOrderJob getFinaliseOrderJob(
            ServiceLocator serviceLocator,
            final LineItemListFactory lineItemListFactory,
            final PaymentOptionsInternalFactory paymentOptionsInternalFactory,
            final GetPaymentOptionsInternalJob getPaymentOptionsInternalJob) {
        // Nothing resets the field. If populateDependencies runs a second time on the same module,
        // it gets back the job wired from the first call's factories and locator lookups.
        if (finaliseOrderJob == null) {

            LineItemSummaryListFactory lineItemSummaryListFactory = new LineItemSummaryListFactory();
            // The fee job factory is given the CalculateFeeClient from the locator and the
            // line-item summary factory built just above. FinaliseOrderJob receives only this
            // factory, not a ready fee job.
            GetFeeJob.Factory getFeeJobFactory = new GetFeeJob.Factory(
                    serviceLocator.getDependency(CalculateFeeClient.class),
                    new CalculateFeeRequest.Factory(),
                    lineItemSummaryListFactory
            );

            finaliseOrderJob = new FinaliseOrderJob(
                    getFeeJobFactory,
                    serviceLocator.getDependency(GetLoginStatusUseCase.class),
                    getPaymentOptionsInternalJob,
                    serviceLocator.getDependency(FinalisedOrdersCache.class),
                    lineItemListFactory,
                    serviceLocator.getDependency(OrdersCache.class),
                    serviceLocator.getDependency(PurchaseModes.class),
                    serviceLocator.getDependency(PlatformUUIDGenerator.class),
                    paymentOptionsInternalFactory,
                    serviceLocator.getDependency(CreatePromotionValidationJob.class)
            );
        }
        return finaliseOrderJob;
    }

    /**
     * Caches the job so that the instance passed to CreateOrderJob and the one registered at the
     * end are the same object. Without the null check, the two calls in populateDependencies would
     * produce two separate jobs.
     */
    @Nonnull
    private ProductLookupJob getProductLookupJob(final ServiceLocator serviceLocator) {
        if (productLookupJob == null) {
            productLookupJob = new ProductLookupJob(
                    new ProductLookupRequest.Factory(),
                    serviceLocator.getDependency(ProductLookupClient.class)
            );
        }
        return productLookupJob;
    }

    /**
     * Builds the graph in dependency order, so each object is created only after everything it is
     * passed. Every getDependency call expects the type to be registered already by another
     * module. Some objects are injected but never registered, so the locator cannot return them:
     * the summary and line-item factories, UpdateOrderJob.Factory, GetPaymentVariablesJob,
     * GetPaymentOptionsJob, CardListFactory and PaymentTransactionsTransformer.
     */
    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {

        // One ProductSummary.Factory, backed by StationsRepository, feeds both LineItemListFactory
        // and OrderSummary.Factory, so line items and order summaries map products through the
        // same instance.
        final ProductSummary.Factory productSummaryFactory = new ProductSummary.Factory(
                serviceLocator.getDependency(StationsRepository.class)
        );

        final LineItemListFactory lineItemListFactory = new LineItemListFactory(productSummaryFactory);
        // Shared by CreateOrderJob, the add and remove product use cases and the order-summary
        // lookup factory.
        final OrderSummary.Factory orderSummaryFactory = new OrderSummary.Factory(lineItemListFactory, productSummaryFactory);
        final OrderItemListFactory orderItemListFactory = new OrderItemListFactory();
        // This single store goes to the external-payment completion factory,
        // MarkPurchaseAsSuccessfulUseCase and the stored-value, standard and 3DS completion use
        // cases, and is also registered. Creating a second store for any of them would split their
        // view of order progress.
        final OrderProgressStore orderProgressStore = new OrderProgressStore();

        // The feature list is fetched by the tag "supportedFeatureList" as a raw List, so its
        // element type is not checked here. The same function instance is passed to CreateOrderJob
        // and registered.
        final FilterSupportedProductsFunction filterSupportedProductsFunction = new FilterSupportedProductsFunction(
                serviceLocator.getDependencyWithTag(List.class, "supportedFeatureList")
        );

        final SelectionKeysQueryProvider selectionKeysQueryProvider = new SelectionKeysQueryProvider();

        // Receives the cached ProductLookupJob through getProductLookupJob, so the job registered
        // later is the one order creation uses.
        final CreateOrderJob createOrderJob = new CreateOrderJob(
                serviceLocator.getDependency(CurrentTimeProvider.class),
                serviceLocator.getDependency(OrdersCache.class),
                getProductLookupJob(serviceLocator),
                filterSupportedProductsFunction,
                serviceLocator.getDependency(GetDestinationStationsUseCase.Factory.class),
                serviceLocator.getDependency(PlatformUUIDGenerator.class),
                selectionKeysQueryProvider,
                serviceLocator.getDependency(BrandConfigRepository.class),
                orderSummaryFactory
        );

        // One factory instance serves both the add and the remove product use cases.
        final UpdateOrderJob.Factory updateOrderJobFactory = new UpdateOrderJob.Factory();

        final AddProductToOrderUseCase addProductToOrderUseCase = new AddProductToOrderUseCase(
            orderSummaryFactory,
                updateOrderJobFactory,
                serviceLocator.getDependency(OrdersCache.class)
        );

        final RemoveProductFromOrderUseCase removeProductFromOrderUseCase = new RemoveProductFromOrderUseCase(
                serviceLocator.getDependency(OrdersCache.class),
                updateOrderJobFactory,
                orderSummaryFactory
        );

        // Shared by the external payment request factory and CompletePurchaseUseCase, and
        // registered. It reads the same FinalisedOrdersCache from the locator that
        // FinaliseOrderJob is given.
        final GetFinalisedOrderByIdJob getFinalisedOrderByIdJob = new GetFinalisedOrderByIdJob(
                serviceLocator.getDependency(FinalisedOrdersCache.class)
        );

        final GetOrderSummaryByIdUseCase.Factory getOrderSummaryByIdUseCase = new GetOrderSummaryByIdUseCase.Factory(
                serviceLocator.getDependency(OrdersCache.class),
                orderSummaryFactory
        );

        // Passed to the external payment request factory and also registered, so both uses share
        // one instance.
        final GetExternalFOrcHeadersJob getExternalFOrcHeadersJob = new GetExternalFOrcHeadersJob(
                serviceLocator.getDependency(CommonHeadersProvider.class)
        );

        final GetExternalPaymentRequestUseCase.Factory getExternalPaymentRequestUseCaseFactory = new GetExternalPaymentRequestUseCase.Factory(
                getFinalisedOrderByIdJob,
                serviceLocator.getDependency(EdgeAuthenticationTokenRepository.class),
                serviceLocator.getDependency(PurchaseModes.class),
                basePath,
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(GetWalletIdUseCase.class),
                getExternalFOrcHeadersJob
        );

        final GetExternalOrderRequestUseCase.Factory getExternalRequestUseCaseFactory = new GetExternalOrderRequestUseCase.Factory(
                serviceLocator.getDependency(OrdersCache.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                orderItemListFactory,
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(GetWalletIdUseCase.class)
        );

        // The only recipient of the enabled flag. It is shared by the stored-value, standard and
        // 3DS completion use cases and registered.
        final MakePurchaseJob makePurchaseJob = new MakePurchaseJob(
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(FOrcHttpJob.class),
                serviceLocator.getDependency(PlatformGeolocationService.class),
                basePath,
                enabled
        );

        // Reachable only through PrepareForPaymentJob, since it is not registered.
        final GetPaymentVariablesJob getPaymentVariablesJob = new GetPaymentVariablesJob(
                serviceLocator.getDependency(ApiEntitlements.class),
                serviceLocator.getDependency(FinalisedOrdersCache.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                serviceLocator.getDependency(GetWalletIdUseCase.class),
                serviceLocator.getDependency(PurchaseModes.class)
        );

        // Shared by PrepareForPaymentJob and UpdateSavedCardUseCase, and registered.
        final VerifyPaymentDataJob verifyPaymentDataJob = new VerifyPaymentDataJob(
                serviceLocator.getDependency(LuhnAlgorithm.class),
                serviceLocator.getDependency(ExceptionToErrorConverter.class)
        );


        // One preparation job is shared by the stored-value, standard and 3DS completion use
        // cases.
        final PrepareForPaymentJob prepareForPaymentJob = new PrepareForPaymentJob(
                serviceLocator.getDependency(ApiEntitlements.class),
                getPaymentVariablesJob,
                verifyPaymentDataJob
        );

        // Passed only to Complete3DSPurchaseUseCase and not registered.
        final PaymentTransactionsTransformer paymentTransactionsTransformer = new PaymentTransactionsTransformer();
        final CompleteExternalPaymentRequestUseCase.Factory completeExternalPaymentRequestUseCaseFactory = new CompleteExternalPaymentRequestUseCase.Factory(
                serviceLocator.getDependency(FinalisedOrdersCache.class),
                orderProgressStore,
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(SyncTicketsJobExecutor.class)
        );

        final CompleteExternalOrderRequestUseCase.Factory completeExternalOrderRequestUseCaseFactory = new CompleteExternalOrderRequestUseCase.Factory(
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(SyncTicketsJobExecutor.class)
        );

        final RemoveSavedCardUseCase removeSavedCardUseCase = new RemoveSavedCardUseCase(
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(GetUserIdJob.class),
                serviceLocator.getDependency(FOrcHttpJob.class),
                basePath
        );

        // Used only through PaymentOptionsInternalFactory.
        final CardListFactory cardListFactory = new CardListFactory();
        // Must exist before GetSavedCardsUseCase, GetPaymentOptionsInternalJob and
        // FinaliseOrderJob are built, because all three receive this same instance.
        final PaymentOptionsInternalFactory paymentOptionsInternalFactory = new PaymentOptionsInternalFactory(
                cardListFactory);

        final GetSavedCardsUseCase getSavedCardsUseCase = new GetSavedCardsUseCase(
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(GetUserIdJob.class),
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(FOrcHttpJob.class),
                paymentOptionsInternalFactory,
                basePath
        );

        // Shares the progress store with the completion use cases and is passed into the
        // stored-value, standard and 3DS flows.
        final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase = new MarkPurchaseAsSuccessfulUseCase(
                orderProgressStore,
                serviceLocator.getDependency(SyncTicketsJobExecutor.class),
                serviceLocator.getDependency(PlatformEncryptedMemoryStorage.class)
        );

        // The stored-value flow gets the shared preparation job, purchase job, progress store and
        // success marker, but no PaymentDataFactory or time publisher.
        final CompletePaymentWithStoredValueUseCase completePaymentWithStoredValueUseCase = new CompletePaymentWithStoredValueUseCase(
                prepareForPaymentJob,
                makePurchaseJob,
                orderProgressStore,
                markPurchaseAsSuccessfulUseCase
        );

        // This one time provider backs both PaymentTimePublisher instances created below.
        final AbsoluteTimeProvider absoluteTimeProvider = new AbsoluteTimeProvider();
        // Backed by PlatformEncryptedMemoryStorage from the locator, the same storage
        // MarkPurchaseAsSuccessfulUseCase receives. The factory is shared by the standard and 3DS
        // flows.
        final PaymentDataFactory paymentDataFactory = new PaymentDataFactory(serviceLocator.getDependency(PlatformEncryptedMemoryStorage.class));

        // Gets its own PaymentTimePublisher. Unlike the 3DS flow, it also receives the
        // finalised-order lookup, SaveTicketsJob and both loggers.
        final CompletePurchaseUseCase completePurchaseUseCase = new CompletePurchaseUseCase(
                makePurchaseJob,
                orderProgressStore,
                getFinalisedOrderByIdJob,
                markPurchaseAsSuccessfulUseCase,
                serviceLocator.getDependency(RequestReferenceGenerator.class),
                prepareForPaymentJob,
                paymentDataFactory,
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                new PaymentTimePublisher(
                        serviceLocator.getDependency(InfoLogger.class),
                        absoluteTimeProvider,
                        serviceLocator.getDependency(PlatformNetworkTypeDetector.class)),
                serviceLocator.getDependency(SaveTicketsJob.class),
                serviceLocator.getDependency(ErrorLogger.class),
                serviceLocator.getDependency(InfoLogger.class)
        );

        // Gets a separate PaymentTimePublisher that shares the time provider with the one above,
        // and it is the only consumer of the transactions transformer.
        final Complete3DSPurchaseUseCase complete3DSPurchaseUseCase = new Complete3DSPurchaseUseCase(
                makePurchaseJob,
                orderProgressStore,
                serviceLocator.getDependency(RequestReferenceGenerator.class),
                prepareForPaymentJob,
                paymentDataFactory,
                serviceLocator.getDependency(ExceptionToErrorConverter.class),
                paymentTransactionsTransformer,
                markPurchaseAsSuccessfulUseCase,
                new PaymentTimePublisher(
                        serviceLocator.getDependency(InfoLogger.class),
                        absoluteTimeProvider,
                        serviceLocator.getDependency(PlatformNetworkTypeDetector.class)
                )
        );

        // Reuses the verification job that PrepareForPaymentJob holds. A fresh
        // UpdateSavedCardRequestFactory is built inline and is not registered.
        final UpdateSavedCardUseCase updateSavedCardUseCase = new UpdateSavedCardUseCase(
                serviceLocator.getDependency(PurchaseModes.class),
                serviceLocator.getDependency(GetUserIdJob.class),
                serviceLocator.getDependency(FOrcHttpJob.class),
                verifyPaymentDataJob,
                basePath,
                serviceLocator.getDependency(JsonConverter.class),
                new UpdateSavedCardRequestFactory()
        );

        // Reachable only through GetPaymentOptionsInternalJob.
        final GetPaymentOptionsJob getPaymentOptionsJob = new GetPaymentOptionsJob(
                serviceLocator.getDependency(JsonConverter.class),
                serviceLocator.getDependency(FOrcHttpJob.class),
                basePath
        );

        // This single internal job is shared by the EMV card info job, the save-card info job and
        // FinaliseOrderJob, and it is also registered.
        final GetPaymentOptionsInternalJob getPaymentOptionsInternalJob = new GetPaymentOptionsInternalJob(
                serviceLocator.getDependency(GetUserIdJob.class),
                getPaymentOptionsJob,
                serviceLocator.getDependency(PlatformGeolocationService.class),
                serviceLocator.getDependency(GetLoginStatusUseCase.class),
                paymentOptionsInternalFactory
        );

        // The EMV and save-card info jobs are built from the same internal payment-options job and
        // the same PaymentOptionsInfoCache from the locator.
        final GetAssociateEMVCardInfoInternalJob getAssociateEMVCardInfoInternalJob = new GetAssociateEMVCardInfoInternalJob(
                serviceLocator.getDependency(ApiEntitlements.class),
                getPaymentOptionsInternalJob,
                serviceLocator.getDependency(PlatformUUIDGenerator.class),
                serviceLocator.getDependency(PaymentOptionsInfoCache.class)
        );

        final GetSaveCardInfoInternalJob getSaveCardInfoInternalJob = new GetSaveCardInfoInternalJob(
                serviceLocator.getDependency(PurchaseModes.class),
                getPaymentOptionsInternalJob,
                serviceLocator.getDependency(PlatformUUIDGenerator.class),
                serviceLocator.getDependency(PaymentOptionsInfoCache.class)
        );

        // Registered before any other instance because getFinaliseOrderJob looks this job up in
        // the locator. Moving this registration below that call would make the lookup run before
        // the job exists.
        serviceLocator.registerInstance(
                new CreatePromotionValidationJob(
                        serviceLocator.getDependency(PromotionHttpJobs.class),
                        serviceLocator.getDependency(JsonConverter.class)
                ));
        serviceLocator.registerInstance(addProductToOrderUseCase);
        serviceLocator.registerInstance(completeExternalOrderRequestUseCaseFactory);
        serviceLocator.registerInstance(completeExternalPaymentRequestUseCaseFactory);
        serviceLocator.registerInstance(createOrderJob);
        serviceLocator.registerInstance(getExternalRequestUseCaseFactory);
        serviceLocator.registerInstance(getExternalPaymentRequestUseCaseFactory);
        serviceLocator.registerInstance(getFinalisedOrderByIdJob);
        serviceLocator.registerInstance(getOrderSummaryByIdUseCase);
        serviceLocator.registerInstance(removeProductFromOrderUseCase);
        // The only call that builds FinaliseOrderJob. It runs after CreatePromotionValidationJob
        // is registered and passes in the locally built line-item factory, payment-options factory
        // and internal payment-options job.
        serviceLocator.registerInstance(getFinaliseOrderJob(serviceLocator, lineItemListFactory, paymentOptionsInternalFactory, getPaymentOptionsInternalJob));
        // Returns the cached instance already handed to CreateOrderJob.
        serviceLocator.registerInstance(getProductLookupJob(serviceLocator));
        serviceLocator.registerInstance(filterSupportedProductsFunction);
        serviceLocator.registerInstance(getSavedCardsUseCase);
        serviceLocator.registerInstance(removeSavedCardUseCase);
        serviceLocator.registerInstance(verifyPaymentDataJob);
        serviceLocator.registerInstance(prepareForPaymentJob);
        serviceLocator.registerInstance(makePurchaseJob);
        // The same store instance the completion use cases hold, so anything that looks it up sees
        // their progress state.
        serviceLocator.registerInstance(orderProgressStore);
        serviceLocator.registerInstance(paymentOptionsInternalFactory);
        serviceLocator.registerInstance(getPaymentOptionsInternalJob);
        serviceLocator.registerInstance(completePaymentWithStoredValueUseCase);
        serviceLocator.registerInstance(completePurchaseUseCase);
        serviceLocator.registerInstance(complete3DSPurchaseUseCase);
        serviceLocator.registerInstance(markPurchaseAsSuccessfulUseCase);
        serviceLocator.registerInstance(getExternalFOrcHeadersJob);
        serviceLocator.registerInstance(paymentDataFactory);
        serviceLocator.registerInstance(updateSavedCardUseCase);
        serviceLocator.registerInstance(getAssociateEMVCardInfoInternalJob);
        serviceLocator.registerInstance(getSaveCardInfoInternalJob);
    }
}
