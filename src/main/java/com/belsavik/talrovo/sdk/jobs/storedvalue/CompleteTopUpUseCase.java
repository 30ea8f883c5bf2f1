/*
 * Runs a stored-value top-up without 3-D Secure, sending a V1 request and returning a
 * TopUpResponse that can carry the new balance. complete times processTopUp, which runs the
 * entitlement checks, finalisation, info lookup, validation and payment and reference steps, then
 * builds a Payment without 3DS options and a V1 request via createTopUpRequest.
 * performTopUpRequest starts the order, sends the request, treats any non-empty status as a
 * payment failure, and hands success to buildTopUpResponse. buildTopUpResponse marks the top-up
 * successful before returning. Every error path passes through failWithError.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Payment;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentReference;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.PendingAutoload;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueRequestV1;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueResponseV1;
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
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PurchaseUtils;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.purchase.EmptyPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpResponse;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.state.PendingAutoloadCache;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CompleteTopUpUseCase {

    @Nonnull
    private final GetTopUpVariablesJob variablesJob;
    @Nonnull
    private final GetTopUpInfoInternalByIdJob topUpInfoJob;
    @Nonnull
    private final PerformTopUpJob performTopUpJob;
    /**
     * startPurchase runs right before the V1 request, and markIncomplete follows a failed call or
     * a non-empty status. A completion failure leaves the order state as it is.
     */
    @Nonnull
    private final OrderProgressStore orderProgressStore;
    @Nonnull
    private final RequestReferenceGenerator referenceGenerator;
    @Nonnull
    private final ValidateTopUpJob validateTopUpJob;
    @Nonnull
    private final PaymentDataFactory paymentDataFactory;
    @Nonnull
    private final ExceptionToErrorConverter errorConverter;
    @Nonnull
    private final PaymentTimePublisher timePublisher;
    @Nonnull
    private final MarkTopUpAsSuccessfulUseCase markSuccessfulUseCase;
    /**
     * Holds the pending autoload, keyed by order ID, only when the payment went through but
     * marking the top-up successful failed.
     */
    @Nonnull
    private final PendingAutoloadCache pendingAutoloadCache;
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    /**
     * Keeps each collaborator. No work happens until complete is called.
     */
    public CompleteTopUpUseCase(@Nonnull final GetTopUpVariablesJob variablesJob,
                                @Nonnull final GetTopUpInfoInternalByIdJob topUpInfoJob,
                                @Nonnull final PerformTopUpJob performTopUpJob,
                                @Nonnull final OrderProgressStore orderProgressStore,
                                @Nonnull final RequestReferenceGenerator referenceGenerator,
                                @Nonnull final ValidateTopUpJob validateTopUpJob,
                                @Nonnull final PaymentDataFactory paymentDataFactory,
                                @Nonnull final ExceptionToErrorConverter errorConverter,
                                @Nonnull final PaymentTimePublisher timePublisher,
                                @Nonnull final MarkTopUpAsSuccessfulUseCase markSuccessfulUseCase,
                                @Nonnull final PendingAutoloadCache pendingAutoloadCache,
                                @Nonnull final PurchaseModes purchaseModes,
                                @Nonnull final ApiEntitlements apiEntitlements) {
        this.variablesJob = variablesJob;
        this.topUpInfoJob = topUpInfoJob;
        this.performTopUpJob = performTopUpJob;
        this.orderProgressStore = orderProgressStore;
        this.referenceGenerator = referenceGenerator;
        this.validateTopUpJob = validateTopUpJob;
        this.paymentDataFactory = paymentDataFactory;
        this.errorConverter = errorConverter;
        this.timePublisher = timePublisher;
        this.markSuccessfulUseCase = markSuccessfulUseCase;
        this.pendingAutoloadCache = pendingAutoloadCache;
        this.purchaseModes = purchaseModes;
        this.apiEntitlements = apiEntitlements;
    }

    /**
     * startPurchase must succeed before topUpV1 is called. If it fails, the request is never sent.
     */
    @Nonnull
    private JobResult<TopUpResponse> performTopUpRequest(@Nonnull final TopUpStoredValueRequestV1 topUpRequest,
                                                         @Nonnull final String orderId,
                                                         @Nonnull final TopUpVariables topUpVariables,
                                                         @Nullable final PendingAutoload pendingAutoload) {
        final JobResult<Void> startPurchaseResult = orderProgressStore.startPurchase(orderId);
        if (startPurchaseResult.hasError()) {
            return failWithError(startPurchaseResult.getError());
        }
        final JobResult<TopUpStoredValueResponseV1> topUpResult =
            performTopUpJob.topUpV1(topUpVariables.email, topUpRequest);
        if (topUpResult.hasError()) {
            // The order is marked incomplete before the error is returned, so a failed call does
            // not leave it in the started state.
            orderProgressStore.markIncomplete(orderId);
            return failWithError(topUpResult.getError());
        }
        final TopUpStoredValueResponseV1 response = topUpResult.getValue();

        // A non-empty status means the payment failed
        final String status = response.status;
        // A null or empty status means success. Any non-empty status marks the order incomplete
        // and is mapped to an error through PurchaseErrorUtils.
        if (!StringUtils.isNullOrEmpty(status)) {
            orderProgressStore.markIncomplete(orderId);
            return failWithError(PurchaseErrorUtils.errorForPaymentStatus(status));
        }

        // The balance fields may be missing. buildTopUpResponse builds a Money value only when
        // both are present.
        final String merchantReference = extractMerchantReference(response);
        final Integer newBalanceAmount = response.newBalanceAmount;
        final String newBalanceCurrencyCode = response.newBalanceCurrencyCode;

        // Result has now been confirmed to be expected, so return it.
        return buildTopUpResponse(
            orderId,
            pendingAutoload,
            response.transactionId,
            response.receiptId,
            merchantReference,
            newBalanceAmount,
            newBalanceCurrencyCode
        );
    }

    /**
     * initialPaymentData is kept for the type checks, while paymentData holds the finalised copy
     * that every later step uses.
     */
    @Nonnull
    private JobResult<TopUpResponse> processTopUp(@Nonnull final String orderId,
                                                  @Nonnull final PaymentData initialPaymentData,
                                                  final long amount,
                                                  @Nonnull final TopUpOptions topUpOptions) {
        if (!purchaseModes.hasSdkMode()) {
            return failWithError(new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND));
        }

        if (!apiEntitlements.hasStoredValue()) {
            return failWithError(new PurchaseError(PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED));
        }

        // Checked on the caller's data before finalisation, so an EmptyPaymentData never reaches
        // the payment data factory.
        if (initialPaymentData instanceof EmptyPaymentData) {
            return failWithError(new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API));
        }

        PaymentData paymentData = initialPaymentData;

        // Finalise secure card payment data before use
        if (TopUpUtils.isSecureCardPaymentData(initialPaymentData)) {
            try {
                // A PaymentDataException from finalisation is converted to an error and passed
                // through failWithError.
                paymentData = paymentDataFactory.toFinalisedPaymentData(initialPaymentData, orderId);
            } catch (PaymentDataException paymentDataException) {
                return failWithError(errorConverter.convertExceptionToError(paymentDataException));
            }
        }

        // Top-up info gives the ledger position and the balance. Its currency later sets both the
        // request's Money and the pending autoload.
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
        // A non-null validation error stops the flow here, before any payment, reference or order
        // state is created.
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
            // Narrowing cast: only the low 32 bits survive. For example, 2500 stays 2500, while a
            // value past 2,147,483,647 changes.
            final int paymentAmount = (int) amount;
            // The third argument is null because this flow carries no 3DS options. The payment
            // model still gets the autoload flag from the options.
            payment = new Payment(
                paymentAmount,
                paymentDataFactory.buildPaymentModel(paymentData, TopUpUtils.isAutoload(topUpOptions)),
                null
            );
        } catch (PaymentDataException paymentDataException) {
            return failWithError(errorConverter.convertExceptionToError(paymentDataException));
        }
        // The reference depends on the order ID and the built payment, so it must follow payment
        // construction.
        final Result<String> referenceResult = referenceGenerator.forPayment(orderId, payment);
        if (referenceResult.hasFailed()) {
            return failWithError(referenceResult.getFailure());
        }
        final String paymentReference = referenceResult.getSuccess();
        final TopUpStoredValueRequestV1 topUpRequest = createTopUpRequest(
            payment,
            topUpVariables,
            topUpInfo,
            TopUpUtils.getTransactionType(topUpOptions),
            paymentReference
        );
        // The pending autoload uses the balance currency and the requested amount. It may be null
        // when the options ask for none.
        final String currency = topUpInfo.balance.getCurrencyCode();
        return performTopUpRequest(
            topUpRequest,
            orderId,
            topUpVariables,
            TopUpUtils.createPendingAutoload(topUpVariables.accountId, topUpOptions, currency, amount)
        );
    }

    /**
     * Money uses the payment's amount with the balance currency; for example, a payment of 2500
     * against a balance in EUR gives 2500 EUR. The single payment goes into an immutable
     * one-element list, and the identity pairs the wallet and account IDs.
     */
    @Nonnull
    private TopUpStoredValueRequestV1 createTopUpRequest(@Nonnull final Payment payment,
                                                         @Nonnull final TopUpVariables topUpVariables,
                                                         @Nonnull final TopUpInfoInternal topUpInfo,
                                                         @Nonnull final String transactionType,
                                                         @Nonnull final String paymentReference) {
        final Money money = new Money(payment.getAmount(), topUpInfo.balance.getCurrencyCode());
        return new TopUpStoredValueRequestV1(
            money,
            Collections.singletonList(payment),
            transactionType,
            paymentReference,
            topUpInfo.ledgerPosition,
            topUpVariables.accountId,
            new UserIdentity(topUpVariables.walletId, topUpVariables.accountId)
        );
    }

    /**
     * Only the first payment reference is read. An empty list gives null rather than an exception.
     */
    @Nullable
    private String extractMerchantReference(@Nonnull final TopUpStoredValueResponseV1 response) {
        final List<PaymentReference> paymentReferences = response.paymentReferences;
        if (paymentReferences.isEmpty()) {
            return null;
        }
        return paymentReferences.get(0).getMerchantReference();
    }

    /**
     * The response is built first but returned only after completeTopUp succeeds. On failure, any
     * pending autoload is cached under the order ID and the completion error is returned instead.
     */
    @Nonnull
    private JobResult<TopUpResponse> buildTopUpResponse(@Nonnull final String orderId,
                                                        @Nullable final PendingAutoload pendingAutoload,
                                                        @Nonnull final String transactionId,
                                                        @Nullable final String receiptId,
                                                        @Nullable final String merchantReference,
                                                        @Nullable final Integer newBalanceAmount,
                                                        @Nullable final String newBalanceCurrencyCode) {
        final Money newBalance;
        // Both parts are needed. For example, amount 1200 with a null currency gives a null
        // balance rather than a Money value.
        if (newBalanceAmount != null && newBalanceCurrencyCode != null) {
            newBalance = new Money(newBalanceAmount, newBalanceCurrencyCode);
        } else {
            newBalance = null;
        }
        final TopUpResponse response = new TopUpResponse(transactionId, receiptId, merchantReference, newBalance);

        final JobResult<Void> completeResult = markSuccessfulUseCase.completeTopUp(orderId, pendingAutoload);
        if (completeResult.hasError()) {
            if (pendingAutoload != null) {
                pendingAutoloadCache.addPendingAutoload(orderId, pendingAutoload);
            }
            return failWithError(completeResult.getError());
        }

        return new JobResult<>(response, null);
    }

    /**
     * Same domain rule as the 3DS flow: purchase, stored_value and stored_value.autoloads errors
     * pass through unchanged. Any other domain becomes PurchaseError 900, "Unexpected error.",
     * wrapping the original error.
     */
    @Nonnull
    private JobResult<TopUpResponse> failWithError(final com.belsavik.talrovo.sdk.error.Error error) {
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
     * Timing starts before processing and is logged under "topUpV1" with the method name of the
     * caller's original payment data, for successes and failures alike.
     */
    @Nonnull
    public JobResult<TopUpResponse> complete(@Nonnull final String orderId,
                                             @Nonnull final PaymentData paymentData,
                                             final long topUpAmount,
                                             @Nonnull final TopUpOptions topUpOptions) {
        timePublisher.start();
        final JobResult<TopUpResponse> result = processTopUp(orderId, paymentData, topUpAmount, topUpOptions);
        timePublisher.logPaymentTime(result, PurchaseUtils.paymentMethodName(paymentData), orderId, "topUpV1");
        return result;
    }

}
