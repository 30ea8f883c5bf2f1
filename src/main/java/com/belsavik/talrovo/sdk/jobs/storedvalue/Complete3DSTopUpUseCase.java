/*
 * Runs a stored-value top-up that may require 3-D Secure authentication, from entitlement checks
 * through the network call to result mapping. complete times the whole flow around processTopUp,
 * which checks purchase mode, entitlement and payment type, finalises secure card data, gathers
 * top-up info and account variables, validates, and builds a Payment with 3DS options and a
 * reference. It then sends a V2 request through performTopUpRequest. handleTopUpResponse turns the
 * outcome into a TopUp3DSResponse, marking the order incomplete unless it succeeded and caching
 * any pending autoload that could not be completed. failWithError folds errors from other domains
 * into a generic purchase error.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSOptions;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentTransaction;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.PendingAutoload;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueRequestV2;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueResponseV2;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpVariables;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.OrderProgressStore;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentDataException;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentDataFactory;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentTransactionsTransformer;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PurchaseUtils;
import com.belsavik.talrovo.sdk.models.purchase.EmptyPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUp3DSResponse;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.state.PendingAutoloadCache;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Completes a 3DS Top Up payment.
 */
public class Complete3DSTopUpUseCase {

    @Nonnull
    private final GetTopUpVariablesJob variablesJob;
    @Nonnull
    private final GetTopUpInfoInternalByIdJob topUpInfoJob;
    @Nonnull
    private final PerformTopUpJob performTopUpJob;
    @Nonnull
    private final RequestReferenceGenerator referenceGenerator;
    /**
     * Tracks the order. startPurchase runs just before the network request, and markIncomplete
     * runs on every later path except a SUCCESS outcome.
     */
    @Nonnull
    private final OrderProgressStore orderProgressStore;
    @Nonnull
    private final PaymentDataFactory paymentDataFactory;
    @Nonnull
    private final ExceptionToErrorConverter errorConverter;
    @Nonnull
    private final PaymentTransactionsTransformer paymentTransactionsTransformer;
    @Nonnull
    private final ValidateTopUpJob validateTopUpJob;
    /**
     * Receives the pending autoload, keyed by order ID, when a top-up needs further action or
     * succeeded but could not be marked complete.
     */
    @Nonnull
    private final PendingAutoloadCache pendingAutoloadCache;
    @Nonnull
    private final MarkTopUpAsSuccessfulUseCase markSuccessfulUseCase;
    /**
     * Started in complete before any work and given the final result afterwards, so the logged
     * time covers the checks, the network call and the response handling.
     */
    @Nonnull
    private final PaymentTimePublisher timePublisher;
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    /**
     * Stores each collaborator. Nothing is called until complete runs.
     */
    public Complete3DSTopUpUseCase(@Nonnull final GetTopUpVariablesJob variablesJob,
                                   @Nonnull final GetTopUpInfoInternalByIdJob topUpInfoJob,
                                   @Nonnull final PerformTopUpJob performTopUpJob,
                                   @Nonnull final RequestReferenceGenerator referenceGenerator,
                                   @Nonnull final OrderProgressStore orderProgressStore,
                                   @Nonnull final PaymentDataFactory paymentDataFactory,
                                   @Nonnull final ExceptionToErrorConverter errorConverter,
                                   @Nonnull final PaymentTransactionsTransformer paymentTransactionsTransformer,
                                   @Nonnull final ValidateTopUpJob validateTopUpJob,
                                   @Nonnull final PendingAutoloadCache pendingAutoloadCache,
                                   @Nonnull final MarkTopUpAsSuccessfulUseCase markSuccessfulUseCase,
                                   @Nonnull final PaymentTimePublisher timePublisher,
                                   @Nonnull final PurchaseModes purchaseModes,
                                   @Nonnull final ApiEntitlements apiEntitlements) {

        this.variablesJob = variablesJob;
        this.topUpInfoJob = topUpInfoJob;
        this.performTopUpJob = performTopUpJob;
        this.referenceGenerator = referenceGenerator;
        this.orderProgressStore = orderProgressStore;
        this.paymentDataFactory = paymentDataFactory;
        this.errorConverter = errorConverter;
        this.paymentTransactionsTransformer = paymentTransactionsTransformer;
        this.validateTopUpJob = validateTopUpJob;
        this.pendingAutoloadCache = pendingAutoloadCache;
        this.markSuccessfulUseCase = markSuccessfulUseCase;
        this.timePublisher = timePublisher;
        this.purchaseModes = purchaseModes;
        this.apiEntitlements = apiEntitlements;
    }

    /**
     * Registers the order as started, sends the V2 request with the account email, and hands a
     * successful reply to handleTopUpResponse. If startPurchase fails, no request is sent.
     */
    @Nonnull
    private JobResult<TopUp3DSResponse> performTopUpRequest(@Nonnull final TopUpStoredValueRequestV2 topUpRequest,
                                                            @Nonnull final String orderId,
                                                            @Nonnull final TopUpVariables topUpVariables,
                                                            @Nullable final PendingAutoload pendingAutoload) {
        final JobResult<Void> startPurchaseResult = orderProgressStore.startPurchase(orderId);
        if (startPurchaseResult.hasError()) {
            return failWithError(startPurchaseResult.getError());
        }
        final JobResult<TopUpStoredValueResponseV2> topUpResult = performTopUpJob.topUpV2(
            topUpVariables.email,
            topUpRequest
        );
        // A job error marks the order incomplete and is returned as it is, without the domain
        // check that failWithError applies.
        if (topUpResult.hasError()) {
            orderProgressStore.markIncomplete(orderId);
            return new JobResult<>(null, topUpResult.getError());
        }

        final TopUpStoredValueResponseV2 topUpResponse = topUpResult.getValue();
        return handleTopUpResponse(orderId, pendingAutoload, topUpResponse);
    }

    /**
     * Each check below returns early through failWithError, so later steps such as finalising card
     * data and the network call run only after the earlier checks pass.
     */
    @Nonnull
    private JobResult<TopUp3DSResponse> processTopUp(@Nonnull final String orderId,
                                                     @Nonnull PaymentData paymentData,
                                                     final long amount,
                                                     @Nonnull TopUpOptions topUpOptions) {
        // The configuration checks come first: SDK purchase mode, then the stored-value
        // entitlement, then rejection of EmptyPaymentData.
        if (!purchaseModes.hasSdkMode()) {
            return failWithError(new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND));
        }

        if (!apiEntitlements.hasStoredValue()) {
            return failWithError(new PurchaseError(PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED));
        }

        if (paymentData instanceof EmptyPaymentData) {
            return failWithError(new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API));
        }

        // Finalise secure card payment data before use
        if (TopUpUtils.isSecureCardPaymentData(paymentData)) {
            // The finalised data replaces paymentData for every later step, including the top-up
            // info lookup, validation and the payment model. A PaymentDataException is converted
            // to an error and returned.
            try {
                paymentData = paymentDataFactory.toFinalisedPaymentData(paymentData, orderId);
            } catch (PaymentDataException paymentDataException) {
                return failWithError(errorConverter.convertExceptionToError(paymentDataException));
            }
        }

        // Top-up info supplies the ledger position and the current balance, whose currency code is
        // used later. The variables supply the email, account ID and wallet ID.
        final JobResult<TopUpInfoInternal> topUpInfoResult = topUpInfoJob.getTopUpInfoWithOptions(
            orderId,
            paymentData,
            topUpOptions
        );
        if (topUpInfoResult.hasError()) {
            return failWithError(topUpInfoResult.getError());
        }
        final TopUpInfoInternal topUpInfo = topUpInfoResult.getValue();
        final JobResult<TopUpVariables> topUpVariablesResult = variablesJob.getTopUpVariables();
        if (topUpVariablesResult.hasError()) {
            return failWithError(topUpVariablesResult.getError());
        }
        final TopUpVariables topUpVariables = topUpVariablesResult.getValue();
        // Validation sees the amount, the options and the possibly finalised payment data
        // together. A non-null error stops the flow before any payment or reference is built.
        final com.belsavik.talrovo.sdk.error.Error validationError = validateTopUpJob.validateTopUp(
            topUpVariables,
            topUpInfo,
            topUpOptions,
            amount,
            paymentData
        );
        if (validationError != null) {
            return failWithError(validationError);
        }

        final Payment payment;
        try {
            // The narrowing cast keeps the low 32 bits of the long amount. For example, 1500 stays
            // 1500, but a value above 2,147,483,647 would not come through unchanged.
            final int paymentAmount = (int) amount;
            // The payment model is built with the autoload flag from the options. Auth3DSOptions
            // carries the 3DS versions the caller says it supports.
            payment = new Payment(
                paymentAmount,
                paymentDataFactory.buildPaymentModel(
                    paymentData,
                    TopUpUtils.isAutoload(topUpOptions)
                ),
                new Auth3DSOptions(topUpOptions.getSupported3DSVersions())
            );
        } catch (PaymentDataException paymentDataException) {
            return failWithError(errorConverter.convertExceptionToError(paymentDataException));
        }

        // The reference is generated from the order ID and the finished Payment, so this step must
        // come after the payment is built. A failure is returned through failWithError.
        final Result<String> referenceResult = referenceGenerator.forPayment(orderId, payment);
        if (referenceResult.hasFailed()) {
            return failWithError(referenceResult.getFailure());
        }

        final String paymentReference = referenceResult.getSuccess();

        // The currency comes from the current balance, not from the payment data, so the price,
        // the request and the pending autoload all use the balance currency.
        final String currency = topUpInfo.balance.getCurrencyCode();
        // The request pairs a top-up part (ledger position, transaction type, account, and whether
        // an autoload threshold is set) with a 3DS authentication part (price, payment, reference,
        // wallet and account). createPendingAutoload may return null, which the later steps
        // accept.
        return performTopUpRequest(
            new TopUpStoredValueRequestV2Builder()
                .withTopUpRequest(
                    topUpInfo.ledgerPosition,
                    TopUpUtils.getTransactionType(topUpOptions),
                    topUpVariables.accountId,
                    TopUpUtils.hasAutoloadThreshold(topUpOptions.getAutoloadThreshold())
                )
                .withAuth3DSRequest(
                    new Price(currency, payment.getAmount()),
                    payment,
                    paymentReference,
                    topUpVariables.walletId,
                    topUpVariables.accountId
                )
                .build(),
            orderId,
            topUpVariables,
            TopUpUtils.createPendingAutoload(topUpVariables.accountId, topUpOptions, currency, amount)
        );
    }

    /**
     * A non-empty error code takes precedence over the outcome. Otherwise, SUCCESS tries to
     * complete the top-up, ACTION_REQUIRED keeps the pending autoload for later, and any other
     * outcome only marks the order incomplete.
     */
    @Nonnull
    private JobResult<TopUp3DSResponse> handleTopUpResponse(@Nonnull final String orderId,
                                                            @Nullable final PendingAutoload pendingAutoload,
                                                            @Nonnull final TopUpStoredValueResponseV2 topUpResponse) {

        final String errorCode = topUpResponse.error;
        final String status = topUpResponse.outcome;
        final List<PaymentTransaction> paymentReferences = topUpResponse.transactions;

        // If this is an error response, return it
        if (!StringUtils.isNullOrEmpty(errorCode)) {
            orderProgressStore.markIncomplete(orderId);
            return new JobResult<>(null, PurchaseErrorUtils.errorForPaymentStatus(errorCode));
        }

        // For example, a SUCCESS outcome whose completion fails caches the pending autoload under
        // the order ID and returns the completion error unwrapped, with no response. The order is
        // not marked incomplete on this path.
        if ("SUCCESS".equals(status)) {
            final JobResult<Void> completeResult = markSuccessfulUseCase.completeTopUp(orderId, pendingAutoload);
            if (completeResult.hasError()) {
                if (pendingAutoload != null) {
                    pendingAutoloadCache.addPendingAutoload(orderId, pendingAutoload);
                }
                return new JobResult<>(null, completeResult.getError());
            }
        } else if ("ACTION_REQUIRED".equals(status)) {
            if (pendingAutoload != null) {
                pendingAutoloadCache.addPendingAutoload(orderId, pendingAutoload);
            }
            orderProgressStore.markIncomplete(orderId);
        } else {
            orderProgressStore.markIncomplete(orderId);
        }

        // Built for every non-error outcome that gets past completion, including ACTION_REQUIRED
        // and unrecognised outcomes. The merchant reference and the challenges are read from the
        // transaction list.
        final TopUp3DSResponse response = new TopUp3DSResponse(
            topUpResponse.outcome,
            topUpResponse.purchaseId,
            PurchaseUtils.firstMerchantReference(paymentReferences),
            paymentTransactionsTransformer.get3DS1Challenge(paymentReferences),
            paymentTransactionsTransformer.get3DSBrowserChallenge(paymentReferences)
        );

        return new JobResult<>(response, null);
    }

    /**
     * Errors whose domain is purchase, stored_value or stored_value.autoloads pass through
     * unchanged. An error from any other domain reaches the caller as PurchaseError code 900,
     * "Unexpected error.", with the original kept as the underlying error.
     */
    @Nonnull
    private <T> JobResult<T> failWithError(@Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        if (
            error.getDomain().equals("purchase") ||
                error.getDomain().equals("stored_value") ||
                error.getDomain().equals("stored_value.autoloads")
        ) {
            return new JobResult<>(null, error);
        } else {
            return new JobResult<>(null, new PurchaseError(Integer.valueOf(900), "Unexpected error.", error));
        }
    }

    /**
     * Public entry point. The payment method name is taken from the caller's original payment
     * data, and the timing is logged under "topUp3DSV1" whether the result holds a value or an
     * error.
     */
    @Nonnull
    public JobResult<TopUp3DSResponse> complete(@Nonnull final String orderId,
                                                @Nonnull final PaymentData paymentData,
                                                final long topUpAmount,
                                                @Nonnull final TopUpOptions topUpOptions) {
        timePublisher.start();
        final JobResult<TopUp3DSResponse> result = processTopUp(orderId, paymentData, topUpAmount, topUpOptions);
        timePublisher.logPaymentTime(result, PurchaseUtils.paymentMethodName(paymentData), orderId, "topUp3DSV1");
        return result;
    }

}
