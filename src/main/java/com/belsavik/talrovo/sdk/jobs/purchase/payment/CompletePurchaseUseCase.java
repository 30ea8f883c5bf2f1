/*
 * Completes payment for a finalised order, either with one payment method or split across two.
 * Each public entry point loads the finalised order, times the payment through
 * PaymentTimePublisher, delegates to a private execute method and writes one summary line with
 * result and duration in a finally block. The execute methods convert secure-card payment data,
 * gather payment variables through PrepareForPaymentJob, obtain a request reference and assemble a
 * PurchaseRequestV1 through createPurchaseRequestBuilder. submitPurchase then marks the order as
 * started in OrderProgressStore, sends the request, saves returned tickets for orders without a
 * token and marks the purchase successful. Most failures pass through failWithError, which logs
 * them and wraps them in a failed JobResult; errors from startPurchase and markPurchaseSuccessful
 * are returned as they come.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentVariables;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob;
import com.belsavik.talrovo.sdk.jobs.storedvalue.TopUpUtils;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.EmptyPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PurchaseOptions;
import com.belsavik.talrovo.sdk.models.purchase.SplitPaymentOptions;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CompletePurchaseUseCase {

    @Nonnull
    private final MakePurchaseJob makePurchaseJob;
    /**
     * Tracks purchase state per finalised order ID: submitPurchase calls startPurchase before
     * sending the request, and markIncomplete when the request fails or its response reports an
     * error.
     */
    @Nonnull
    private final OrderProgressStore orderProgressStore;
    @Nonnull
    private final GetFinalisedOrderByIdJob getFinalisedOrderByIdJob;
    @Nonnull
    private final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase;
    @Nonnull
    private final RequestReferenceGenerator requestReferenceGenerator;
    @Nonnull
    private final PrepareForPaymentJob prepareForPaymentJob;
    @Nonnull
    private final PaymentDataFactory paymentDataFactory;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    /**
     * start() is called just before an execute method runs and logPaymentTime right after it, so
     * the measured payment time covers preparation and submission but not the initial order
     * lookup.
     */
    @Nonnull
    private final PaymentTimePublisher paymentTimePublisher;
    @Nonnull
    private final SaveTicketsJob saveTicketsJob;
    @Nonnull
    private final ErrorLogger errorLogger;
    @Nonnull
    private final InfoLogger infoLogger;

    public CompletePurchaseUseCase(
            @Nonnull MakePurchaseJob makePurchaseJob,
            @Nonnull OrderProgressStore orderProgressStore,
            @Nonnull GetFinalisedOrderByIdJob getFinalisedOrderByIdJob,
            @Nonnull MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase,
            @Nonnull RequestReferenceGenerator requestReferenceGenerator,
            @Nonnull PrepareForPaymentJob prepareForPaymentJob,
            @Nonnull PaymentDataFactory paymentDataFactory,
            @Nonnull ExceptionToErrorConverter exceptionToErrorConverter,
            @Nonnull PaymentTimePublisher paymentTimePublisher,
            @Nonnull SaveTicketsJob saveTicketsJob,
            @Nonnull ErrorLogger errorLogger,
            @Nonnull InfoLogger infoLogger
    ) {
        this.makePurchaseJob = makePurchaseJob;
        this.orderProgressStore = orderProgressStore;
        this.getFinalisedOrderByIdJob = getFinalisedOrderByIdJob;
        this.markPurchaseAsSuccessfulUseCase = markPurchaseAsSuccessfulUseCase;
        this.requestReferenceGenerator = requestReferenceGenerator;
        this.prepareForPaymentJob = prepareForPaymentJob;
        this.paymentDataFactory = paymentDataFactory;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.paymentTimePublisher = paymentTimePublisher;
        this.saveTicketsJob = saveTicketsJob;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    /**
     * Runs a single-method payment for the finalised order. A null purchaseOptions is replaced
     * with defaults so downstream code can read options without null checks. The returned
     * JobResult carries the error of whichever step failed first. The finally block logs one
     * summary line on every exit, and if an exception escapes before result is assigned, that line
     * reports "unknown".
     */
    @Nonnull
    public JobResult<Void> purchase(
            @Nonnull String finalisedOrderId,
            @Nonnull PaymentData paymentData,
            @Nullable PurchaseOptions purchaseOptions
    ) {
        // Captured before the order lookup so the durationMs in the summary line includes the
        // lookup.
        final long startNanos = System.nanoTime();
        final String paymentName = PurchaseUtils.paymentMethodName(paymentData);
        String result = "unknown";
        if (purchaseOptions == null) {
            purchaseOptions = new PurchaseOptions();
        }
        try {
            // This order is used here only to choose the label passed to logPaymentTime; the order
            // used to build the request comes from the payment variables inside
            // executeSinglePayment.
            final JobResult<FinalisedOrderInternal> orderResult =
                    getFinalisedOrderByIdJob.getFinalisedOrder(finalisedOrderId);
            if (orderResult.hasError()) {
                result = "failure_get_finalised_order";
                // A failed lookup returns before paymentTimePublisher.start(), so no payment time
                // is logged for it; 0L gives the failed result a zero networking duration.
                return failWithError(orderResult.getError(), 0L);
            }

            final FinalisedOrderInternal finalisedOrderInternal = orderResult.getValue();

            paymentTimePublisher.start();
            final JobResult<Void> purchaseResult =
                    executeSinglePayment(finalisedOrderId, paymentData, purchaseOptions);
            // Orders whose abtTravelTokenId is non-null are labelled "passesPurchase" and all
            // others "purchaseV1.1"; the same check switches the request shape in
            // createPurchaseRequestBuilder and ticket saving in submitPurchase.
            paymentTimePublisher.logPaymentTime(
                    purchaseResult,
                    PurchaseUtils.paymentMethodName(paymentData),
                    finalisedOrderId,
                    hasAbtTravelTokenId(finalisedOrderInternal.getAbtTravelTokenId()) ?
                            "passesPurchase" :
                            "purchaseV1.1"
            );
            if (purchaseResult.hasError()) {
                result = "failure";
            } else {
                result = "success";
            }
            return purchaseResult;
        } finally {
            final long elapsedMillis = (System.nanoTime() - startNanos) / 1_000_000L;
            infoLogger.logInfo(
                    "CompletePurchaseUseCase",
                    "Purchase" +
                            " finalisedOrderId=" + finalisedOrderId +
                            "; paymentMode=" + paymentName +
                            "; result=" + result +
                            "; durationMs=" + elapsedMillis
            );
        }
    }

    /**
     * Pays the order with two payment methods, the first for firstPaymentAmount and the second for
     * secondPaymentAmount. The amounts must be in the same units as the order's payment-due
     * amount, because executeSplitPayment compares their sum with it. Lookup, timing and summary
     * logging follow purchase, and a PurchaseStart line is also logged before payment begins.
     */
    @Nonnull
    public JobResult<Void> purchaseSplit(
            @Nonnull final String finalisedOrderId,
            @Nonnull final PaymentData firstPaymentData,
            final long firstPaymentAmount,
            @Nonnull final PaymentData secondPaymentData,
            final long secondPaymentAmount,
            @Nullable PurchaseOptions purchaseOptions
    ) {
        final long startNanos = System.nanoTime();
        // Joined as "first,second" so both methods appear in the summary line and in
        // logPaymentTime.
        final String paymentName = PurchaseUtils.paymentMethodName(firstPaymentData) +
                "," +
                PurchaseUtils.paymentMethodName(secondPaymentData);
        String result = "unknown";
        if (purchaseOptions == null) {
            purchaseOptions = new PurchaseOptions();
        }
        try {
            final JobResult<FinalisedOrderInternal> orderResult =
                    getFinalisedOrderByIdJob.getFinalisedOrder(finalisedOrderId);
            if (orderResult.hasError()) {
                result = "failure_get_finalised_order";
                return failWithError(orderResult.getError(), 0L);
            }
            final FinalisedOrderInternal finalisedOrderInternal = orderResult.getValue();

            infoLogger.logInfo(
                    "CompletePurchaseUseCase",
                    "PurchaseStart" +
                            " finalisedOrderId=" + finalisedOrderId +
                            "; paymentMode=" + PurchaseUtils.paymentMethodName(firstPaymentData) + "," +
                            PurchaseUtils.paymentMethodName(secondPaymentData)
            );
            paymentTimePublisher.start();
            final JobResult<Void> purchaseResult = executeSplitPayment(
                    finalisedOrderId,
                    firstPaymentData,
                    firstPaymentAmount,
                    secondPaymentData,
                    secondPaymentAmount,
                    purchaseOptions
            );
            paymentTimePublisher.logPaymentTime(
                    purchaseResult,
                    paymentName,
                    finalisedOrderId,
                    hasAbtTravelTokenId(finalisedOrderInternal.getAbtTravelTokenId()) ?
                            "passesPurchase" :
                            "purchaseV1.1"
            );
            if (purchaseResult.hasError()) {
                result = "failure";
            } else {
                result = "success";
            }
            return purchaseResult;
        } finally {
            final long elapsedMillis = (System.nanoTime() - startNanos) / 1_000_000L;
            infoLogger.logInfo(
                    "CompletePurchaseUseCase",
                    "Purchase" +
                            " finalisedOrderId=" + finalisedOrderId +
                            "; paymentMode=" + paymentName +
                            "; result=" + result +
                            "; durationMs=" + elapsedMillis
            );
        }
    }

    /**
     * Validates and submits a two-part payment. The steps run in a fixed order: reject empty
     * payment data, convert secure-card data, prepare payment variables, check that the order
     * supports splitting, validate the amounts, generate a request reference, then build and
     * submit. The first failing step ends the method with its error.
     */
    @Nonnull
    private JobResult<Void> executeSplitPayment(
            @Nonnull final String finalisedOrderId,
            @Nonnull final PaymentData firstPaymentData,
            final long firstPaymentAmount,
            @Nonnull final PaymentData secondPaymentData,
            final long secondPaymentAmount,
            @Nonnull final PurchaseOptions purchaseOptions
    ) {
        // Computed on the caller's data, before the conversions below replace it.
        final boolean firstPaymentIsSecureCard = TopUpUtils.isSecureCardPaymentData(firstPaymentData);
        final boolean secondPaymentIsSecureCard = TopUpUtils.isSecureCardPaymentData(secondPaymentData);

        // EmptyPaymentData on either side is refused before any conversion or preparation work.
        if (firstPaymentData instanceof EmptyPaymentData ||
                secondPaymentData instanceof EmptyPaymentData
        ) {
            return failWithError(PurchaseError.paymentTypeUnsupportedByApiError(), 0L);
        }
        PaymentData firstPaymentDataToUse;
        try {
            // A secure-card first payment is converted with toFinalisedPaymentData; any other
            // payment data is used as given.
            firstPaymentDataToUse = firstPaymentIsSecureCard ?
                    paymentDataFactory.toFinalisedPaymentData(firstPaymentData, finalisedOrderId) :
                    firstPaymentData;
        } catch (PaymentDataException e) {
            return failWithError(exceptionToErrorConverter.convertExceptionToError(e), 0L);
        }
        PaymentData secondPaymentDataToUse;
        try {
            // Unlike the first payment, a secure-card second payment goes through
            // toPendingPaymentData.
            secondPaymentDataToUse = secondPaymentIsSecureCard ?
                    paymentDataFactory.toPendingPaymentData(secondPaymentData, finalisedOrderId) :
                    secondPaymentData;
        } catch (PaymentDataException e) {
            return failWithError(exceptionToErrorConverter.convertExceptionToError(e), 0L);
        }
        // The first payment's e-mail takes priority; the second's is used only when the first has
        // none, and the result may still be null.
        String emailAddress = firstPaymentDataToUse.getEmailAddress();
        if (emailAddress == null) {
            emailAddress = secondPaymentDataToUse.getEmailAddress();
        }
        final JobResult<PaymentVariables> paymentVariablesResult =
                prepareForPaymentJob.prepareForSplitPayment(
                        finalisedOrderId,
                        firstPaymentDataToUse,
                        secondPaymentDataToUse,
                        emailAddress,
                        purchaseOptions
                );
        if (paymentVariablesResult.hasError()) {
            return failWithError(paymentVariablesResult.getError(), 0L);
        }
        final PaymentVariables paymentVariables = paymentVariablesResult.getValue();
        final FinalisedOrderInternal finalisedOrder = paymentVariables.getFinalisedOrderInternal();
        final Price paymentDue = finalisedOrder.getPaymentDue();
        final SplitPaymentOptions splitPaymentOptions =
                finalisedOrder.getPaymentOptions().getSplitPaymentOptions();
        // A null splitPaymentOptions on the order means splitting is not offered, so the call
        // fails with CODE_SPLIT_PAYMENT_NOT_SUPPORTED before the amounts are checked.
        if (splitPaymentOptions == null) {
            return failWithError(new PurchaseError(PurchaseError.CODE_SPLIT_PAYMENT_NOT_SUPPORTED,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/handling-errors) for information about this error."),
                    0L);
        }

        // The order total passed in is paymentDue's int value, so the two amounts must add up to
        // exactly that value.
        final Error error = validateSplitPayment(
                firstPaymentAmount,
                secondPaymentAmount,
                splitPaymentOptions.getMinimumSplitPaymentAmount(),
                paymentDue.getAmount().intValue()
        );
        if (error != null) {
            return failWithError(error, 0L);
        }

        // The reference is derived from both converted payment data objects, while the
        // single-payment path uses forPurchase with one.
        final Result<String> generatedRequestReference =
                requestReferenceGenerator.forPaymentDataPair(
                        finalisedOrderId,
                        firstPaymentDataToUse,
                        secondPaymentDataToUse,
                        purchaseOptions
                );
        if (generatedRequestReference.hasFailed()) {
            return failWithError(generatedRequestReference.getFailure(), 0L);
        }
        final String requestReference = generatedRequestReference.getSuccess();

        // The (int) casts rely on validateSplitPayment having rejected amounts above
        // Integer.MAX_VALUE; both prices reuse the currency of the payment due.
        final Price firstPrice = new Price(paymentDue.getCurrencyCode(), (int) firstPaymentAmount);
        final Price secondPrice = new Price(paymentDue.getCurrencyCode(), (int) secondPaymentAmount);
        final PurchaseRequestV1Builder requestBuilder = createPurchaseRequestBuilder(
                paymentVariables,
                requestReference,
                emailAddress,
                purchaseOptions
        );
        PurchaseRequestV1 purchaseRequest;
        try {
            // Payments are added first, then second, so the request lists them in the caller's
            // order; toPaymentModel may throw PaymentDataException for either one, and that
            // exception becomes a failed result.
            purchaseRequest = requestBuilder
                    .addPayment(
                            firstPrice,
                            paymentDataFactory.toPaymentModel(firstPaymentDataToUse)
                    )
                    .addPayment(
                            secondPrice,
                            paymentDataFactory.toPaymentModel(secondPaymentDataToUse)
                    )
                    .build();
        } catch (PaymentDataException e) {
            return failWithError(exceptionToErrorConverter.convertExceptionToError(e), 0L);
        }
        return submitPurchase(finalisedOrder, purchaseRequest);
    }

    /**
     * Single-payment counterpart of executeSplitPayment: converts secure-card data, prepares
     * payment variables with the effective purchase date, generates a request reference and
     * submits one payment for the whole payment due.
     */
    @Nonnull
    private JobResult<Void> executeSinglePayment(
            @Nonnull final String finalisedOrderId,
            @Nonnull PaymentData paymentData,
            @Nonnull final PurchaseOptions purchaseOptions
    ) {
        // Secure-card data is replaced by its finalised form, and every later step, including the
        // request reference and the payment model, uses the replaced value.
        if (TopUpUtils.isSecureCardPaymentData(paymentData)) {
            try {
                paymentData = paymentDataFactory.toFinalisedPaymentData(paymentData, finalisedOrderId);
            } catch (PaymentDataException e) {
                return failWithError(exceptionToErrorConverter.convertExceptionToError(e), 0L);
            }
        }

        // Only the effective purchase date from purchaseOptions is passed to preparation here; the
        // split path passes the whole options object and an e-mail address.
        final JobResult<PaymentVariables> paymentVariablesResult = prepareForPaymentJob.prepareForPayment(
                finalisedOrderId,
                paymentData,
                purchaseOptions.getEffectivePurchaseDate()
        );
        if (paymentVariablesResult.hasError()) {
            return failWithError(paymentVariablesResult.getError(), 0L);
        }
        final PaymentVariables paymentVariables = paymentVariablesResult.getValue();
        final FinalisedOrderInternal finalisedOrder = paymentVariables.getFinalisedOrderInternal();

        final Result<String> generatedRequestReference =
                requestReferenceGenerator.forPurchase(finalisedOrderId, paymentData, purchaseOptions);
        if (generatedRequestReference.hasFailed()) {
            return failWithError(generatedRequestReference.getFailure(), 0L);
        }
        final String requestReference = generatedRequestReference.getSuccess();
        final PurchaseRequestV1Builder requestBuilder = createPurchaseRequestBuilder(
                paymentVariables,
                requestReference,
                paymentData.getEmailAddress(),
                purchaseOptions
        );
        PurchaseRequestV1 purchaseRequest;
        try {
            // The single payment is charged at the order's full payment due, so the split-amount
            // checks do not apply.
            purchaseRequest =
                    requestBuilder.addPayment(
                            finalisedOrder.getPaymentDue(),
                            paymentDataFactory.toPaymentModel(paymentData)
                    ).build();
        } catch (PaymentDataException e) {
            return failWithError(exceptionToErrorConverter.convertExceptionToError(e), 0L);
        }
        return submitPurchase(finalisedOrder, purchaseRequest);
    }

    /**
     * Builds the part of the request shared by both payment paths: reference, user identity from
     * the app ID and the logged-in account, payment due and promotion key. The rest depends on
     * abtTravelTokenId. With a token, only the token and the line items are added. Without one,
     * ticket details are added: stations, e-mail, purchase timestamp, multi-leg journey ID and
     * transfer agency IDs. The caller adds payments afterwards.
     */
    @Nonnull
    private PurchaseRequestV1Builder createPurchaseRequestBuilder(
            @Nonnull final PaymentVariables paymentVariables,
            @Nonnull final String requestReference,
            @Nullable final String customerEmailAddress,
            @Nonnull final PurchaseOptions purchaseOptions
    ) {
        final FinalisedOrderInternal finalisedOrder = paymentVariables.getFinalisedOrderInternal();
        final LoginStatus loginStatus = paymentVariables.getLoginStatus();
        final String appId = paymentVariables.getAppId();
        final PurchaseRequestV1Builder requestBuilder = new PurchaseRequestV1Builder()
                .withRequestReference(requestReference)
                .withUserIdentity(appId, PurchaseUtils.extractAccountId(loginStatus))
                .withPaymentDue(finalisedOrder.getPaymentDue())
                .withPromotionValidationKey(finalisedOrder.getPromotionValidationKey());

        if (hasAbtTravelTokenId(finalisedOrder.getAbtTravelTokenId())) {
            requestBuilder.withAbtTravelToken(
                    finalisedOrder.getAbtTravelTokenId(),
                    finalisedOrder.getLineItems()
            );
        } else {
            Integer departureStationId = null;
            Integer arrivalStationId = null;

            // Station IDs are sent only when both origin and destination are present; if either is
            // missing, both stay null.
            if (finalisedOrder.getOriginStation() != null &&
                    finalisedOrder.getDestinationStation() != null
            ) {
                departureStationId = finalisedOrder.getOriginStation().getStationId();
                arrivalStationId = finalisedOrder.getDestinationStation().getStationId();
            }

            // A logged-in account's e-mail address takes precedence over the one from the payment data.
            final String customerEmail = loginStatus.getUserAccount() == null ?
                    customerEmailAddress :
                    loginStatus.getUserAccount().getEmailAddress();
            requestBuilder.withTicketDetails(
                    departureStationId,
                    arrivalStationId,
                    finalisedOrder.getLineItems(),
                    customerEmail,
                    PurchaseUtils.effectivePurchaseTimestamp(purchaseOptions),
                    finalisedOrder.getMultiLegJourneyId(),
                    finalisedOrder.getPreviousTransferAgencyId(),
                    finalisedOrder.getNextTransferAgencyId()
            );
        }
        return requestBuilder;
    }

    /**
     * Sends a built request and settles the order state. startPurchase must succeed before the
     * network call. A transport error, or a non-empty error string in the response, marks the
     * order incomplete. On success, tickets are saved for orders without a token and
     * markPurchaseSuccessful is called with false. A successful result carries the summed duration
     * of the purchase call and the mark-successful call.
     */
    @Nonnull
    private JobResult<Void> submitPurchase(
            @Nonnull final FinalisedOrderInternal finalisedOrder,
            @Nonnull final PurchaseRequestV1 purchaseRequest
    ) {
        final long startNanos = System.nanoTime();
        String resultName = "unknown";
        Long networkingDurationMs = null;
        final String finalisedOrderId = finalisedOrder.getFinalisedOrderId();
        // Read before the try block so the finally log can use it. The order needs at least one
        // line item, since get(0) throws on an empty list, and the sub-brand is taken from the
        // first item only.
        final String subBrandId = finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId();
        try {
            final JobResult<Void> initiateResult = orderProgressStore.startPurchase(finalisedOrderId);
            if (initiateResult.hasError()) {
                resultName = "failure_initiate_payment";
                // Returned unchanged; no request has been sent yet, so the order is not marked
                // incomplete.
                return initiateResult;
            }
            final UserIdentity userIdentity = purchaseRequest.getUserIdentity();
            String accountId;
            // The request is sent under the account ID when one is set, otherwise under the app
            // ID.
            if (userIdentity.getAccountId() != null) {
                accountId = userIdentity.getAccountId();
            } else {
                accountId = userIdentity.getAppId();
            }
            final JobResult<PurchaseResponseV1> purchaseResponseResult =
                    makePurchaseJob.makePurchaseV1(subBrandId, accountId, purchaseRequest);
            final Long purchaseDuration = purchaseResponseResult.getDuration();

            // A failed call marks the order incomplete, and the call's duration goes into the
            // failed result.
            if (purchaseResponseResult.hasError()) {
                orderProgressStore.markIncomplete(finalisedOrderId);
                resultName = "failure_make_purchase";
                return failWithError(purchaseResponseResult.getError(), purchaseDuration);
            }

            final PurchaseResponseV1 purchaseResponseV1 = purchaseResponseResult.getValue();
            final String responseError = purchaseResponseV1.getError();
            // A response that arrives but holds a non-empty error string also counts as a payment
            // failure; PurchaseErrorUtils maps the string to a PurchaseError.
            if (StringUtils.isNotEmpty(responseError)) {
                orderProgressStore.markIncomplete(finalisedOrderId);
                resultName = "failure_purchase_error";
                return failWithError(PurchaseErrorUtils.errorForPaymentStatus(responseError), purchaseDuration);
            }

            // Tickets are saved only for orders without abtTravelTokenId, and only when the
            // response includes a ticket list; a save failure is logged but does not fail the
            // purchase.
            if (!hasAbtTravelTokenId(finalisedOrder.getAbtTravelTokenId())) {
                final List<RawTicket> tickets = purchaseResponseV1.getEtickets();
                if (tickets != null) {
                    final JobResult<Void> ticketsSavedResult = saveTicketsJob.saveTickets(tickets);
                    if (ticketsSavedResult.hasError()) {
                        errorLogger.logSdkError(ticketsSavedResult.getError());
                    }
                }
            }

            // Runs after ticket saving, so a save error never stops the order being marked
            // successful.
            final JobResult<Void> markAsSuccessfulResult =
                    markPurchaseAsSuccessfulUseCase.markPurchaseSuccessful(finalisedOrderId, false);

            // Example: 850 ms for the purchase call and 40 ms for marking success give 890. If
            // either duration is null, the sum is null and the log line leaves out
            // networkingDurationMs.
            networkingDurationMs = addDurations(purchaseDuration, markAsSuccessfulResult.getDuration());
            if (markAsSuccessfulResult.hasError()) {
                resultName = "failure_mark_purchase_as_successful";
                return markAsSuccessfulResult;
            } else {
                resultName = "success";
                return new JobResult<>(null, null, networkingDurationMs);
            }
        } finally {
            // Runs on every return path. networkingDurationMs is set only after
            // markPurchaseSuccessful returns, so earlier failures are logged without the
            // networking field.
            final long elapsedMillis = (System.nanoTime() - startNanos) / 1_000_000L;
            final String networkingDurationString =
                    networkingDurationMs == null ? "" : "; networkingDurationMs=" + networkingDurationMs;
            infoLogger.logInfo(
                    "CompletePurchaseUseCase",
                    "ExecutePayment" +
                            " finalisedOrderId=" + finalisedOrderId +
                            "; subBrandId=" + subBrandId +
                            "; result=" + resultName +
                            "; durationMs=" + elapsedMillis +
                            networkingDurationString
            );
        }
    }

    /**
     * Sums two optional durations and returns null when either is missing, instead of counting the
     * missing one as zero.
     */
    @Nullable
    private Long addDurations(@Nullable Long getOrderDuration, @Nullable Long purchaseDuration) {
        if (getOrderDuration != null && purchaseDuration != null) {
            return getOrderDuration + purchaseDuration;
        }
        return null;
    }

    /**
     * Any non-null abtTravelTokenId, an empty string included, selects the token path in every
     * caller.
     */
    private boolean hasAbtTravelTokenId(@Nullable String abtTravelTokenId) {
        return abtTravelTokenId != null;
    }

    /**
     * Logs the error through errorLogger and wraps it in a failed JobResult with the given
     * networking duration; callers pass 0L before any network call and the purchase call's
     * duration after it.
     */
    @Nonnull
    private JobResult<Void> failWithError(
            @Nonnull final Error error,
            @Nullable final Long networkingDurationMs
    ) {
        errorLogger.logSdkError(error);
        return PurchaseError.errorAsFailureResult(error, networkingDurationMs);
    }

    // Returns null when the split amounts are valid for the order.
    @Nullable
    private Error validateSplitPayment(
            long firstPaymentAmount,
            long secondPaymentAmount,
            long minimumSplitPaymentAmount,
            long orderTotal
    ) {
        // Checked first, so the later (int) casts in executeSplitPayment never receive an amount
        // greater than Integer.MAX_VALUE.
        if (firstPaymentAmount > Integer.MAX_VALUE || secondPaymentAmount > Integer.MAX_VALUE) {
            return new PurchaseError(PurchaseError.CODE_AMOUNT_ABOVE_INTEGER_MAX,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/handling-errors) for information about this error.");
        }
        // Each part must be at least the minimum, and an amount equal to it passes. Example with
        // minimum 100: 100 and 900 pass, while 99 and 901 fail.
        if (minimumSplitPaymentAmount > firstPaymentAmount ||
                minimumSplitPaymentAmount > secondPaymentAmount
        ) {
            return new PurchaseError(PurchaseError.CODE_SPLIT_PAYMENT_AMOUNT_LESS_THAN_MIN_SPLIT_PAYMENT_AMOUNT,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/handling-errors) for information about this error.");
        }
        // Example with orderTotal 1000: 600 and 400 pass, while 600 and 300 fail here. Because
        // this check comes last, a part below the minimum reports that error even when the sum is
        // also wrong.
        if (orderTotal != firstPaymentAmount + secondPaymentAmount) {
            return new PurchaseError(PurchaseError.CODE_SUM_OF_SPLIT_PAYMENT_AMOUNTS_NOT_EQUAL_TO_THE_PAYMENT_DUE,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/handling-errors) for information about this error.");
        }
        return null;
    }
}
