/*
 * Runs zero value 3DS authentications for a stored value account, either to link a payment method
 * or to verify a card, and returns the 3DS challenges the client must complete. link and verify
 * both start a payment timer, call authenticate and log the elapsed time with the result, whether
 * it succeeded or failed. authenticate checks the SDK purchase mode and the stored value
 * entitlement. It has PrepareForZeroValueTransactionJob build an AuthRequest carrying the card
 * tokens, sends it through PerformTopUpJob's 3DS call, and turns a payment error string or the
 * returned transactions into the result. Every failure passes through wrapError.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Auth3DSOptions;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequestReason;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpStoredValueResponseV2;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PaymentTransactionsTransformer;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PurchaseUtils;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.storedvalue.Challenge3DSResponse;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ZeroValueTransactions3DSUseCase {

    @Nonnull
    private final PrepareForZeroValueTransactionJob prepareJob;

    @Nonnull
    private final PerformTopUpJob performTopUpJob;

    /**
     * Extracts the 3DS1 and browser challenges from the transactions in the 3DS response.
     */
    @Nonnull
    private final PaymentTransactionsTransformer transactionsTransformer;

    /**
     * Timed around each authentication; start is called before authenticate so the logged time
     * covers all of it.
     */
    @Nonnull
    private final PaymentTimePublisher paymentTimePublisher;

    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    public ZeroValueTransactions3DSUseCase(
        @Nonnull PrepareForZeroValueTransactionJob prepareForZeroValueTransactionJob,
        @Nonnull PerformTopUpJob performTopUpJob,
        @Nonnull PaymentTransactionsTransformer transactionsTransformer,
        @Nonnull PaymentTimePublisher paymentTimePublisher,
        @Nonnull final PurchaseModes purchaseModes,
        @Nonnull final ApiEntitlements apiEntitlements
    ) {
        this.prepareJob = prepareForZeroValueTransactionJob;
        this.performTopUpJob = performTopUpJob;
        this.transactionsTransformer = transactionsTransformer;
        this.paymentTimePublisher = paymentTimePublisher;
        this.purchaseModes = purchaseModes;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    private JobResult<Challenge3DSResponse> authenticate(
        @Nonnull String targetSensitive,
        @Nullable String barcodeToken,
        @Nonnull PaymentData paymentData,
        @Nonnull List<String> cardTokens,
        @Nonnull AuthRequestReason reason
    ) {
        // The mode and entitlement checks run inside the timed section, so their failures are
        // logged as payment times too.
        if (!purchaseModes.hasSdkMode()) {
            return wrapError(new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND));
        }

        if (!apiEntitlements.hasStoredValue()) {
            return wrapError(
                new PurchaseError(PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED)
            );
        }

        // The card tokens travel in the 3DS options that prepare adds to the request; the non-3DS
        // use case passes null in this position.
        final Auth3DSOptions options = new Auth3DSOptions(cardTokens);

        JobResult<AuthRequest> prepareResult = prepareJob.prepare(
            targetSensitive,
            barcodeToken,
            paymentData,
            options,
            reason
        );
        if (prepareResult.hasError()) {
            return wrapError(prepareResult.getError());
        }
        AuthRequest authRequest = prepareResult.getValue();

        JobResult<TopUpStoredValueResponseV2> performResult =
            performTopUpJob.authWith3DS(authRequest);
        if (performResult.hasError()) {
            return wrapError(performResult.getError());
        }
        TopUpStoredValueResponseV2 topUpResponse = performResult.getValue();

        // A call can return without a job error and still carry a payment error string; a
        // non-empty string is mapped to a payment status error and no challenges are returned.
        String paymentError = topUpResponse.error;
        List transactions = topUpResponse.transactions;

        if (!StringUtils.isNullOrEmpty(paymentError)) {
            return wrapError(PurchaseErrorUtils.errorForPaymentStatus(paymentError));
        }

        // The 3DS1 and browser challenges are both read from the same transaction list.
        com.belsavik.talrovo.sdk.models.storedvalue.Challenge3DSResponse response =
            new Challenge3DSResponse(
                transactionsTransformer.get3DS1Challenge(transactions),
                transactionsTransformer.get3DSBrowserChallenge(transactions));
        return new JobResult<>(response, null);
    }

    @Nonnull
    private JobResult<Challenge3DSResponse> wrapError(@Nonnull final Error error) {
        // Errors in the purchase, stored value or autoloads domains pass through; any other is
        // nested as the cause of PurchaseError 900.
        if (error.getDomain().equals("purchase")
            || error.getDomain().equals("stored_value")
            || error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        }
        return new JobResult<>(null, new PurchaseError(900, "Unexpected error.", error));
    }

    /**
     * Links a payment method to the stored value account and returns the 3DS challenges
     * to complete.
     */
    @Nonnull
    public JobResult<Challenge3DSResponse> link(
        @Nonnull final String accountId,
        @Nonnull final PaymentData paymentData,
        @Nonnull final List<String> cardTokens) {

        paymentTimePublisher.start();
        // Linking uses the account ID as the target and sends no barcode token.
        JobResult<Challenge3DSResponse> authResult = authenticate(
            accountId, null, paymentData, cardTokens, AuthRequestReason.LINK);
        // The time is logged under the payment method name and the auth3DSV1 label for both
        // outcomes, and the result is returned unchanged.
        paymentTimePublisher.logPaymentTime(authResult, PurchaseUtils.paymentMethodName(paymentData),
            accountId, "auth3DSV1");

        return authResult;
    }

    /**
     * Performs a zero value transaction for the user so that the 3DS card registration takes
     * place.
     */
    @Nonnull
    public JobResult<Challenge3DSResponse> verify(
        @Nonnull final String targetSensitive,
        @Nonnull final String barcodeToken,
        @Nonnull final PaymentData paymentData,
        @Nonnull final List<String> cardTokens) {

        paymentTimePublisher.start();
        // Verifying passes the barcode token through, with the VERIFY reason.
        JobResult<Challenge3DSResponse> authResult = authenticate(
            targetSensitive, barcodeToken, paymentData, cardTokens, AuthRequestReason.VERIFY);
        paymentTimePublisher.logPaymentTime(authResult, PurchaseUtils.paymentMethodName(paymentData),
            targetSensitive, "auth3DSV1");

        return authResult;
    }
}
