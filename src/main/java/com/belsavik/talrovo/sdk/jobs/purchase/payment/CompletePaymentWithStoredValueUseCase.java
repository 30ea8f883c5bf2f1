/*
 * Completes an order's payment from stored value by preparing payment data, building a purchase
 * request shaped as either a pass purchase or a ticket purchase, recording that the purchase has
 * started, sending it, and finally calling the success use case. Each stage that fails returns
 * early through one shared error mapper. The order's progress is started only after the request is
 * fully assembled and is marked incomplete if sending fails, so the progress store sees a start
 * followed by either an incomplete mark or the success call.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentVariables;
import com.belsavik.talrovo.sdk.internal.models.purchase.StoredValuePurchaseResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.PurchaseOptions;
import com.belsavik.talrovo.sdk.models.purchase.StoredValuePaymentResponse;

import javax.annotation.Nonnull;

/**
 * Use case to make a purchase using stored value.
 */
public class CompletePaymentWithStoredValueUseCase {

    @Nonnull
    private final PrepareForPaymentJob prepareForPaymentJob;

    @Nonnull
    private final MakePurchaseJob makePurchaseJob;

    @Nonnull
    private final OrderProgressStore orderProgressStore;

    @Nonnull
    private final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase;

    public CompletePaymentWithStoredValueUseCase(
            @Nonnull final PrepareForPaymentJob prepareForPaymentJob,
            @Nonnull final MakePurchaseJob makePurchaseJob,
            @Nonnull final OrderProgressStore orderProgressStore,
            @Nonnull final MarkPurchaseAsSuccessfulUseCase markPurchaseAsSuccessfulUseCase
    ) {
        this.prepareForPaymentJob = prepareForPaymentJob;
        this.makePurchaseJob = makePurchaseJob;
        this.orderProgressStore = orderProgressStore;
        this.markPurchaseAsSuccessfulUseCase = markPurchaseAsSuccessfulUseCase;
    }

    @Nonnull
    private <T> JobResult<T> errorResult(@Nonnull final Error error) {
        // Errors in the "purchase" or "stored_value" domain pass through unchanged. An error from
        // any other domain is wrapped in a PurchaseError with code 900 and a generic message, so
        // callers only ever receive purchase-shaped errors.
        if (error.getDomain().equals("purchase")
                || error.getDomain().equals("stored_value")) {
            return new JobResult<>(null, error);
        }
        final PurchaseError purchaseError = new PurchaseError(
                Integer.valueOf(900),
                "Unexpected error.",
                error
        );
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Attempts to complete a payment for an order and returns a stored value payment response.
     *
     * @param orderId     The ID of the order to complete a payment for.
     * @param priceSource The purchase options.
     * @return A job result with a stored value payment response, or an error.
     */
    @Nonnull
    public JobResult<StoredValuePaymentResponse> execute(@Nonnull final String orderId, @Nonnull final PurchaseOptions priceSource) {
        // A preparation failure returns before anything is recorded, so the order's progress is
        // left untouched.
        final JobResult<PaymentVariables> prepareForPaymentJobResult = prepareForPaymentJob.prepareForStoredValuePayment(orderId);
        if (prepareForPaymentJobResult.hasError()) {
            return errorResult(prepareForPaymentJobResult.getError());
        }

        final PaymentVariables paymentVariables = prepareForPaymentJobResult.getValue();
        final FinalisedOrderInternal finalisedOrder = paymentVariables.getFinalisedOrderInternal();
        final LoginStatus loginStatus = paymentVariables.getLoginStatus();

        // The account ID is used both as the purchase tag and within the user identity, the
        // reference comes from the order's ledger position, and the price is the order's payment
        // due.
        final StoredValuePurchaseRequestBuilder storedValuePurchaseRequestBuilder = new StoredValuePurchaseRequestBuilder()
                .setReference(finalisedOrder.getLedgerPosition())
                .setPurchaseTag(loginStatus.getUserAccount().getAccountId())
                .setUserIdentity(paymentVariables.getAppId(), loginStatus.getUserAccount().getAccountId())
                .setPrice(finalisedOrder.getPaymentDue());

        // A non-null travel token ID selects the pass path, which sends the line items against
        // that token. Otherwise the order is treated as a ticket purchase.
        if (finalisedOrder.getAbtTravelTokenId() != null) {
            // ABT pass purchase
            storedValuePurchaseRequestBuilder.setPurchaseNote("PASS_PURCHASE")
                    .setPaymentOrder(finalisedOrder.getAbtTravelTokenId(), finalisedOrder.getLineItems());
        } else {
            // A missing origin or destination station is passed on as a null ID rather than
            // failing, so the request still builds.
            final Integer originStationId = finalisedOrder.getOriginStation() != null ? finalisedOrder.getOriginStation().getStationId() : null;
            final Integer destinationStationId = finalisedOrder.getDestinationStation() != null ? finalisedOrder.getDestinationStation().getStationId() : null;

            // Ticket purchase
            storedValuePurchaseRequestBuilder.setPurchaseNote("TICKET_PURCHASE")
                    .setPaymentProducts(
                            originStationId,
                            destinationStationId,
                            finalisedOrder.getLineItems(),
                            loginStatus.getUserAccount().getEmailAddress(),
                            PurchaseUtils.effectivePurchaseTimestamp(priceSource),
                            finalisedOrder.getMultiLegJourneyId(),
                            finalisedOrder.getPreviousTransferAgencyId(),
                            finalisedOrder.getNextTransferAgencyId()
                    );
        }

        // Progress is started only once the request has been assembled. If starting fails, nothing
        // is sent to the purchase job.
        final JobResult<Void> startPurchaseJobResult = orderProgressStore.startPurchase(orderId);
        if (startPurchaseJobResult.hasError()) {
            return errorResult(startPurchaseJobResult.getError());
        }

        // The sub-brand is taken from the first line item of the order
        final String subBrandId = finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId();

        // The sub-brand comes from the first line item, so an order with no line items throws
        // here, after progress has already been started.
        final JobResult<StoredValuePurchaseResponse> makePurchaseJobResult =
                makePurchaseJob.makeStoredValuePurchase(subBrandId, storedValuePurchaseRequestBuilder.build());

        // A failed send moves the order back to incomplete so it is not left in the started state.
        // The result of markIncomplete is not checked, and the mapped purchase error is returned
        // either way.
        if (makePurchaseJobResult.hasError()) {
            orderProgressStore.markIncomplete(orderId);
            return errorResult(makePurchaseJobResult.getError());
        }

        final StoredValuePurchaseResponse purchaseResponse = makePurchaseJobResult.getValue();
        // Only the stored-value purchase ID from the backend response is exposed to callers.
        final StoredValuePaymentResponse result = new StoredValuePaymentResponse(purchaseResponse.getSvaPurchaseId());

        // The result of the success call is not checked, so the response is returned even if
        // marking the order successful goes wrong.
        markPurchaseAsSuccessfulUseCase.markPurchaseSuccessful(orderId, true);
        return new JobResult<>(result, null);
    }
}
