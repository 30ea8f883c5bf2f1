/*
 * Maps a payment processing status string to a PurchaseError. Four known statuses get their own
 * code with a generic message pointing to documentation. An invalid card number uses the dedicated
 * PAN-invalid factory, and any other status becomes a failed-payment error.
 */
package com.belsavik.talrovo.sdk.jobs.purchase;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;

import javax.annotation.Nonnull;

/**
 * Utilities to convert payment failure statuses into
 * {@link com.belsavik.talrovo.sdk.error.purchase.PurchaseError}
 */
public class PurchaseErrorUtils {

    @Nonnull
    private static Error createGenericError(@Nonnull final Integer errorCode) {
        // The message is the same for every code, so only the code tells the caller which failure
        // happened.
        return new PurchaseError(
                errorCode,
                "See the 'Handling Errors from the SDK' page (https://wiki"
                        + ".example/x/JrNsAw) for information about this error.");
    }

    @Nonnull
    private static Error createPaymentFailedError(@Nonnull final String detailedError) {
        return new PurchaseError(PurchaseError.CODE_FAILED_MAKING_PAYMENT, detailedError);
    }

    @Nonnull
    public static Error errorForPaymentStatus(@Nonnull final String paymentProcessingResponseStatus) {
        // String switch matching is exact and case-sensitive, so "declined" falls through to the
        // default branch.
        switch (paymentProcessingResponseStatus) {
            case "AVS_FAIL":
                return createGenericError(PurchaseError.CODE_ADDRESS_VERIFICATION_FAILED);
            case "CVV_FAIL":
                return createGenericError(PurchaseError.CODE_SECURITY_CODE_INCORRECT);
            case "DECLINED":
                return createGenericError(PurchaseError.CODE_PAYMENT_DECLINED);
            case "EXPIRED_CARD":
                return createGenericError(PurchaseError.CODE_EXPIRED_CARD);
            case "INVALID_CARD_NUMBER":
                return PurchaseError.panInvalidError(null);
            default:
                // Unknown statuses keep the raw status text as the message. For example, "TIMEOUT"
                // yields CODE_FAILED_MAKING_PAYMENT with the message "TIMEOUT".
                return createPaymentFailedError(paymentProcessingResponseStatus);
        }
    }
}
