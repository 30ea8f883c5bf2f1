/*
 * Runs zero value authorizations without 3DS for a stored value account, either linking a payment
 * method or verifying a card, and returns only success or an error. Each public method starts the
 * payment timer, checks the mode or entitlements it needs, runs authorize and logs the elapsed
 * time with the result under the authV1 label. authorize has PrepareForZeroValueTransactionJob
 * build an AuthRequest, sends it with PerformTopUpJob.auth and fails when the response carries a
 * payment error string. The three entry points differ in the checks they make and in whether a
 * barcode token is passed.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthRequestReason;
import com.belsavik.talrovo.sdk.internal.models.purchase.AuthResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.common.PaymentTimePublisher;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.purchase.PurchaseErrorUtils;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.PurchaseUtils;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ZeroValueTransactionsUseCase {

    @Nonnull
    private final PrepareForZeroValueTransactionJob prepareJob;

    @Nonnull
    private final PerformTopUpJob performTopUpJob;

    /**
     * start is called first in every entry point, but logPaymentTime is called only after
     * authorize, so an early return from a failed mode or entitlement check is never logged.
     */
    @Nonnull
    private final PaymentTimePublisher paymentTimePublisher;

    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    public ZeroValueTransactionsUseCase(
        @Nonnull PrepareForZeroValueTransactionJob prepareForZeroValueTransactionJob,
        @Nonnull PerformTopUpJob performTopUpJob,
        @Nonnull PaymentTimePublisher paymentTimePublisher,
        @Nonnull final PurchaseModes purchaseModes,
        @Nonnull final ApiEntitlements apiEntitlements
    ) {
        this.prepareJob = prepareForZeroValueTransactionJob;
        this.performTopUpJob = performTopUpJob;
        this.paymentTimePublisher = paymentTimePublisher;
        this.purchaseModes = purchaseModes;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    private JobResult<Void> authorize(
        @Nonnull String targetSensitive,
        @Nullable String barcodeToken,
        @Nonnull PaymentData paymentData,
        @Nonnull AuthRequestReason reason
    ) {
        // No 3DS options are passed, unlike the 3DS use case, so the request carries no card
        // tokens.
        JobResult<AuthRequest> prepareResult = prepareJob.prepare(
            targetSensitive,
            barcodeToken,
            paymentData,
            null,
            reason
        );
        if (prepareResult.hasError()) {
            return wrapError(prepareResult.getError());
        }
        AuthRequest authRequest = prepareResult.getValue();

        JobResult<AuthResponse> performResult = performTopUpJob.auth(authRequest);
        if (performResult.hasError()) {
            return wrapError(performResult.getError());
        }
        AuthResponse topUpResponse = performResult.getValue();

        String paymentError;
        paymentError = topUpResponse.getError();

        // A call that returns without a job error but with a non-empty error string still counts
        // as a failed authorization, mapped through errorForPaymentStatus.
        if (!StringUtils.isNullOrEmpty(paymentError)) {
            return wrapError(PurchaseErrorUtils.errorForPaymentStatus(paymentError));
        }

        // Success carries no value: both value and error are null, so callers test hasError rather
        // than the value.
        return new JobResult<>(null, null);
    }

    @Nonnull
    private JobResult<Void> wrapError(@Nonnull final Error error) {
        // Purchase, stored value and autoloads errors pass through; any other is nested as the
        // cause of PurchaseError 900.
        if (error.getDomain().equals("purchase")
            || error.getDomain().equals("stored_value")
            || error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, error);
        }
        return new JobResult<>(null, new PurchaseError(900, "Unexpected error.", error));
    }

    /**
     * Links a payment method to the stored value account.
     */
    @Nonnull
    public JobResult<Void> link(
        @Nonnull final String targetSensitive,
        @Nonnull final PaymentData paymentData
    ) {
        paymentTimePublisher.start();

        // Linking requires the account-based ticketing entitlement instead of the SDK mode and
        // stored value checks; this error is returned directly, not through wrapError.
        if (!apiEntitlements.hasAccountBasedTicketing()) {
            return new JobResult<>(
                null,
                new AccountBasedTicketingError(
                    AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED
                )
            );
        }

        // No barcode token is sent when linking.
        JobResult<Void> authResult = authorize(
            targetSensitive,
            null,
            paymentData,
            AuthRequestReason.LINK
        );
        paymentTimePublisher.logPaymentTime(
            authResult,
            PurchaseUtils.paymentMethodName(paymentData),
            targetSensitive,
            "authV1"
        );

        // authorize has already wrapped its errors, so the error is only copied into a new result.
        if (authResult.hasError()) {
            return new JobResult<>(null, authResult.getError());
        }

        return new JobResult<>(null, null);
    }

    /**
     * Performs a zero value transaction for the user so that the
     * card registration takes place.
     */
    @Nonnull
    public JobResult<Void> verify(
        @Nonnull final String targetSensitive,
        @Nonnull final PaymentData paymentData
    ) {
        paymentTimePublisher.start();

        // verify checks only the SDK purchase mode; the stored value entitlement is checked only
        // by verifyWithIdentifier.
        if (!purchaseModes.hasSdkMode()) {
            return wrapError(new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND));
        }

        // The barcode token is null here, unlike verifyWithIdentifier.
        JobResult<Void> authResult = authorize(
            targetSensitive,
            null,
            paymentData,
            AuthRequestReason.VERIFY
        );
        paymentTimePublisher.logPaymentTime(
            authResult,
            PurchaseUtils.paymentMethodName(paymentData),
            targetSensitive,
            "authV1"
        );

        if (authResult.hasError()) {
            return new JobResult<>(null, authResult.getError());
        }

        return new JobResult<>(null, null);
    }

    /**
     * Performs a zero value transaction for the user with a specific identifier
     * so that a new card registration takes place.
     */
    @Nonnull
    public JobResult<Void> verifyWithIdentifier(
        @Nonnull final String targetSensitive,
        @Nonnull final String barcodeToken,
        @Nonnull final PaymentData paymentData
    ) {
        paymentTimePublisher.start();

        // Both the SDK mode and the stored value entitlement must be present before any request is
        // prepared.
        if (!purchaseModes.hasSdkMode()) {
            return wrapError(new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND));
        }

        if (!apiEntitlements.hasStoredValue()) {
            return wrapError(
                new PurchaseError(PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED)
            );
        }

        // The caller's barcode token is passed to prepare, the only argument that differs from
        // verify.
        JobResult<Void> authResult = authorize(
            targetSensitive,
            barcodeToken,
            paymentData,
            AuthRequestReason.VERIFY
        );
        paymentTimePublisher.logPaymentTime(
            authResult,
            PurchaseUtils.paymentMethodName(paymentData),
            targetSensitive,
            "authV1"
        );

        // Unlike link and verify, the error goes through wrapError once more; an error already in
        // a pass-through domain comes back unchanged.
        if (authResult.hasError()) {
            return wrapError(authResult.getError());
        }

        return new JobResult<>(null, null);
    }

}
