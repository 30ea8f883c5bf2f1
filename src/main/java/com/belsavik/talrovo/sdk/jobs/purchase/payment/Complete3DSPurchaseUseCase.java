/*
 * Carries out a 3DS-authenticated purchase for an order and reports a PaymentResponse. purchase
 * starts a payment timer and fills in default options. executePurchase then checks and finalises
 * the payment data, prepares payment variables, gets a request reference and assembles a
 * PurchaseRequestV2 with a 3DS auth request. completePurchase marks the finalised order as started
 * in the OrderProgressStore, sends the request, and then marks the order successful or incomplete.
 * Failures from collaborators are normalised by errorResult before they reach the caller.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentVariables;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.talrovo.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.talrovo.sdk.jobs.common.RequestReferenceGenerator;
import com.belsavik.talrovo.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.talrovo.sdk.jobs.storedvalue.TopUpUtils;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.EmptyPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentResponse;
import com.belsavik.talrovo.sdk.models.purchase.PurchaseOptions;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Complete3DSPurchaseUseCase {

    /**
     * Sends the built request on behalf of the sub-brand taken from the order's first line item.
     */
    @Nonnull
    private final MakePurchaseJob makePurchaseJob;
    /**
     * Holds per-finalised-order purchase state: startPurchase is called before sending, and
     * markIncomplete is called on every failure or non-SUCCESS outcome after that.
     */
    @Nonnull
    private final OrderProgressStore orderProgressStore;
    @Nonnull
    private final RequestReferenceGenerator referenceGenerator;
    @Nonnull
    private final PrepareForPaymentJob prepareForPaymentJob;
    /**
     * Finalises secure-card data and produces the payment model for the auth request; both steps
     * can throw PaymentDataException, which is turned into an error result.
     */
    @Nonnull
    private final PaymentDataFactory paymentDataFactory;
    @Nonnull
    private final ExceptionToErrorConverter errorConverter;
    /**
     * Extracts the 3DS1 challenge and the browser challenge from the response transactions.
     */
    @Nonnull
    private final PaymentTransactionsTransformer transactionsTransformer;
    /**
     * Used only when the result is exactly "SUCCESS", in place of markIncomplete.
     */
    @Nonnull
    private final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase;
    /**
     * start must be called before executePurchase so that logPaymentTime measures the whole
     * attempt.
     */
    @Nonnull
    private final PaymentTimePublisher paymentTimePublisher;

    public Complete3DSPurchaseUseCase(
            @Nonnull final MakePurchaseJob makePurchaseJob,
            @Nonnull final OrderProgressStore orderProgressStore,
            @Nonnull final RequestReferenceGenerator referenceGenerator,
            @Nonnull final PrepareForPaymentJob prepareForPaymentJob,
            @Nonnull final PaymentDataFactory paymentDataFactory,
            @Nonnull final ExceptionToErrorConverter errorConverter,
            @Nonnull final PaymentTransactionsTransformer transactionsTransformer,
            @Nonnull final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase,
            @Nonnull final PaymentTimePublisher paymentTimePublisher
    ) {
        this.makePurchaseJob = makePurchaseJob;
        this.orderProgressStore = orderProgressStore;
        this.referenceGenerator = referenceGenerator;
        this.prepareForPaymentJob = prepareForPaymentJob;
        this.paymentDataFactory = paymentDataFactory;
        this.errorConverter = errorConverter;
        this.transactionsTransformer = transactionsTransformer;
        this.markPurchaseAsSuccessfulUseCase = markPurchaseAsSuccessfulUseCase;
        this.paymentTimePublisher = paymentTimePublisher;
    }

    /**
     * Runs the pre-send steps in a fixed order and returns at the first failure: reject empty
     * payment data, finalise secure-card data, prepare payment variables, reject token-bearing
     * orders, get a reference, then build the request.
     */
    @Nonnull
    private JobResult<PaymentResponse> executePurchase(
            @Nonnull final String progressKey,
            @Nonnull final PaymentData paymentData,
            @Nonnull final PurchaseOptions purchaseOptions
    ) {
        // takePayment begins as the caller's data and is replaced by its finalised form for
        // secure-card payments; every later step reads takePayment, so they all see the same data.
        PaymentData takePayment = paymentData;
        // Checked before anything else, so an order that cannot be paid this way triggers no
        // finalising or preparation.
        if (paymentData instanceof EmptyPaymentData) {
            return errorResult(new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API,
                    "See the \'Purchase Errors\' page (https://wiki.example/wiki/x/NQDmAw) for information about this error."));
        }
        // Only secure-card data is finalised; the finalising call receives progressKey, which is
        // the orderId given to purchase.
        if (TopUpUtils.isSecureCardPaymentData(takePayment)) {
            try {
                takePayment = paymentDataFactory.toFinalisedPaymentData(takePayment, progressKey);
            } catch (PaymentDataException e) {
                return errorResult(errorConverter.convertExceptionToError(e));
            }
        }
        final JobResult<PaymentVariables> prepareForPayment = prepareForPaymentJob.prepareForPayment(
                progressKey,
                takePayment,
                purchaseOptions.getEffectivePurchaseDate());
        if (prepareForPayment.hasFailed()) {
            return errorResult(prepareForPayment.getFailure());
        }

        final PaymentVariables paymentVariables = prepareForPayment.getSuccess();
        final FinalisedOrderInternal finalisedOrder = paymentVariables.getFinalisedOrderInternal();
        final LoginStatus loginStatus = paymentVariables.getLoginStatus();
        final String appId = paymentVariables.getAppId();

        // An order carrying an ABT travel token id fails with CODE_3DS_NOT_SUPPORTED before a
        // reference is generated.
        if (finalisedOrder.getAbtTravelTokenId() != null) {
            return errorResult(new PurchaseError(PurchaseError.CODE_3DS_NOT_SUPPORTED,
                    "See the \'Purchase Errors\' page (https://wiki.example/wiki/x/NQDmAw) for information about this error."));
        }

        // The generator receives the progress key, the final takePayment and the options, so it is
        // called only after finalising.
        final Result<String> referenceResult = referenceGenerator.forPurchase(progressKey, takePayment, purchaseOptions);
        if (referenceResult.hasFailed()) {
            return errorResult(referenceResult.getFailure());
        }

        final String reference = referenceResult.getSuccess();

        // Passes the payment data's email, which createPurchaseRequestBuilder replaces with the
        // account email when a user account is present.
        final PurchaseRequestV2Builder purchaseRequestBuilder = createPurchaseRequestBuilder(
                paymentVariables,
                takePayment.getEmailAddress(),
                purchaseOptions);

        final PurchaseRequestV2 purchaseRequest;
        // toPaymentModel can throw while the auth part is being added; that exception is converted
        // in the same way as one from the finalising step.
        try {
            purchaseRequest = purchaseRequestBuilder
                    .withAuth3DSRequest(
                            finalisedOrder.getPaymentDue(),
                            paymentDataFactory.toPaymentModel(takePayment),
                            reference,
                            appId,
                            PurchaseUtils.extractAccountId(loginStatus),
                            purchaseOptions.getSupported3DSVersions(),
                            finalisedOrder.getPromotionValidationKey())
                    .build();
        } catch (PaymentDataException e) {
            return errorResult(errorConverter.convertExceptionToError(e));
        }

        // This class makes no OrderProgressStore call before this point, so none of the early
        // returns above need markIncomplete.
        return completePurchase(finalisedOrder, purchaseRequest);
    }

    /**
     * Every outcome after startPurchase ends in exactly one further store call: markIncomplete on
     * a send failure, on a response error code or on a non-SUCCESS result, or
     * markPurchaseSuccessful on SUCCESS.
     */
    @Nonnull
    private JobResult<PaymentResponse> completePurchase(@Nonnull final FinalisedOrderInternal finalisedOrder, @Nonnull final PurchaseRequestV2 purchaseRequest) {
        final String finalisedOrderId = finalisedOrder.getFinalisedOrderId();
        // The sub-brand id comes from the first line item's product, so the finalised order needs
        // at least one line item; with an empty list, get(0) throws IndexOutOfBoundsException.
        final String subBrandId = finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId();

        // Mark the purchase as in progress
        final JobResult<Void> markPurchaseInProgressResult = orderProgressStore.startPurchase(finalisedOrderId);
        // If the order cannot be marked as started, the request is never sent.
        if (markPurchaseInProgressResult.hasFailed()) {
            return errorResult(markPurchaseInProgressResult.getFailure());
        }

        final JobResult<PurchaseResponseV2> makePurchaseV2Result = makePurchaseJob.makePurchaseV2(subBrandId, purchaseRequest);
        if (makePurchaseV2Result.hasFailed()) {
            orderProgressStore.markIncomplete(finalisedOrderId);
            return errorResult(makePurchaseV2Result.getFailure());
        }

        final PurchaseResponseV2 purchaseResponse = makePurchaseV2Result.getSuccess();

        // Check for a response error code
        final String responseErrorCode = purchaseResponse.getError();
        // A non-empty error string in an otherwise successful response is mapped by
        // PurchaseErrorUtils and returned directly, without passing through errorResult.
        if (StringUtils.isNotEmpty(responseErrorCode)) {
            orderProgressStore.markIncomplete(finalisedOrderId);
            return new JobResult<>(null, PurchaseErrorUtils.errorForPaymentStatus(responseErrorCode));
        }

        // Only the first merchant reference is kept; both kinds of challenge data are read from
        // the same transaction list.
        final PaymentResponse paymentResponse = new PaymentResponse(
                purchaseResponse.getOutcome(),
                purchaseResponse.getPurchaseId(),
                PurchaseUtils.firstMerchantReference(purchaseResponse.getTransactions()),
                transactionsTransformer.get3DS1Challenge(purchaseResponse.getTransactions()),
                transactionsTransformer.get3DSBrowserChallenge(purchaseResponse.getTransactions())
        );

        // Any result other than exactly "SUCCESS" marks the order incomplete, but the response is
        // still returned as a successful JobResult so the caller sees the outcome.
        if ("SUCCESS".equals(paymentResponse.getResult())) {
            // Successful payment, mark success
            markPurchaseAsSuccessfulUseCase.markPurchaseSuccessful(finalisedOrderId, true);
        } else {
            orderProgressStore.markIncomplete(finalisedOrderId);
        }

        return new JobResult<>(paymentResponse, null);
    }

    /**
     * Fills in only the product part of the request; executePurchase adds the 3DS auth part before
     * calling build.
     */
    @Nonnull
    private PurchaseRequestV2Builder createPurchaseRequestBuilder(
            @Nonnull final PaymentVariables paymentVariables,
            @Nullable final String emailAddress,
            @Nonnull final PurchaseOptions purchaseOptions
    ) {
        final FinalisedOrderInternal finalisedOrderInternal = paymentVariables.getFinalisedOrderInternal();
        final LoginStatus loginStatus = paymentVariables.getLoginStatus();

        // Determine the start and end station IDs
        final Integer startStationId;
        final Integer endStationId;
        // Station ids are sent only as a pair: if either station is missing, both ids are null.
        if (finalisedOrderInternal.getOriginStation() != null && finalisedOrderInternal.getDestinationStation() != null) {
            startStationId = finalisedOrderInternal.getOriginStation().getStationId();
            endStationId = finalisedOrderInternal.getDestinationStation().getStationId();
        } else {
            startStationId = null;
            endStationId = null;
        }

        // Determine the email address, by first checking if the user is logged in
        final String emailAddressToSend;
        // A present user account's email takes precedence over the payment data's email, even when
        // the account's email is null.
        if (loginStatus.getUserAccount() != null) {
            emailAddressToSend = loginStatus.getUserAccount().getEmailAddress();
        } else {
            emailAddressToSend = emailAddress;
        }

        return new PurchaseRequestV2Builder()
                .withPaymentProducts(startStationId, endStationId, finalisedOrderInternal.getLineItems(), emailAddressToSend,
                        PurchaseUtils.effectivePurchaseTimestamp(purchaseOptions),
                        finalisedOrderInternal.getMultiLegJourneyId(),
                        finalisedOrderInternal.getPreviousTransferAgencyId(),
                        finalisedOrderInternal.getNextTransferAgencyId()
                );
    }

    /**
     * Errors in the "purchase" domain pass through unchanged. Any other error is wrapped as
     * PurchaseError code 900 "Unexpected error." with the original error nested inside, so the
     * caller always receives a purchase-domain error from this path.
     */
    @Nonnull
    private JobResult<PaymentResponse> errorResult(@Nonnull final com.belsavik.talrovo.sdk.error.Error nestedError) {
        if (nestedError.getDomain().equals("purchase")) {
            return new JobResult<>(null, nestedError);
        }
        final PurchaseError error = new PurchaseError(900,
                "Unexpected error.", nestedError);
        return new JobResult<>(null, error);
    }

    /**
     * orderId serves both as the progress key for every payment step and as an identifier in the
     * timing log.
     */
    @Nonnull
    public JobResult<PaymentResponse> purchase(
            @Nonnull final String orderId,
            @Nonnull final PaymentData paymentData,
            @Nullable PurchaseOptions purchaseOptions
    ) {
        paymentTimePublisher.start();
        // Null options become a default PurchaseOptions, so later reads such as
        // getEffectivePurchaseDate and getSupported3DSVersions need no null checks.
        if (purchaseOptions == null) {
            purchaseOptions = new PurchaseOptions();
        }

        final JobResult<PaymentResponse> result = executePurchase(orderId, paymentData, purchaseOptions);
        // Called with the result whether it failed or succeeded, because every return path of
        // executePurchase reaches this point.
        paymentTimePublisher.logPaymentTime(
                result,
                PurchaseUtils.paymentMethodName(paymentData),
                orderId,
                "purchaseV2"
        );
        return result;
    }
}
