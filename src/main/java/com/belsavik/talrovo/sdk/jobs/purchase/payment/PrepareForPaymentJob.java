/*
 * Checks that a purchase can go ahead before any payment is sent, and returns the store's payment
 * variables when it can. Each public entry point fetches the variables through
 * GetPaymentVariablesJob, checks who the buyer is, and for card-style payments passes each
 * PaymentData to VerifyPaymentDataJob along with the order's payment options and amount due. Every
 * failure goes through wrapError, so callers only ever get purchase-domain errors. The
 * stored-value path also needs the ApiEntitlements flag and a logged-in user. No state changes
 * between calls, because the three collaborators are set once in the constructor.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentVariables;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PurchaseOptions;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PrepareForPaymentJob {

    @Nonnull private final ApiEntitlements entitlements;
    @Nonnull private final VerifyPaymentDataJob verifyPaymentDataJob;
    @Nonnull private final GetPaymentVariablesJob getPaymentVariablesJob;

    public PrepareForPaymentJob(
            @Nonnull final ApiEntitlements entitlements,
            @Nonnull final GetPaymentVariablesJob getPaymentVariablesJob,
            @Nonnull final VerifyPaymentDataJob verifyPaymentDataJob
    ) {
        this.entitlements = entitlements;
        this.verifyPaymentDataJob = verifyPaymentDataJob;
        this.getPaymentVariablesJob = getPaymentVariablesJob;
    }

    /**
     * Builds a failed result. An error whose domain is "purchase" is returned as it is, so
     * wrapping an error more than once does not nest it. Any other error becomes a PurchaseError
     * with code 900 that keeps the original error as its cause.
     */
    @Nonnull
    private JobResult<PaymentVariables> wrapError(@Nonnull final Error error) {
        Error jobError;
        if (error.getDomain().equals("purchase")) {
            jobError = error;
        } else {
            jobError = new PurchaseError(900, "Unexpected error.", error);
        }
        return new JobResult<>(null, jobError);
    }

    /**
     * Shared first step of the email-based paths. It fetches the variables for the store and date
     * and returns early if that fetch fails. It then asks that the buyer either gave an email or
     * is logged in. For example, a null email for a user who is not logged in gives
     * CODE_EMAIL_ADDRESS_REQUIRED, while the same null email for a logged-in user passes.
     */
    @Nonnull
    private JobResult<PaymentVariables> fetchAndValidateVariables(
            @Nonnull final String storeId,
            @Nullable final String email,
            @Nullable final Date purchaseDate
    ) {
        final JobResult<PaymentVariables> jobResult = getPaymentVariablesJob.getPaymentVariables(storeId, purchaseDate);
        if (jobResult.hasError()) {
            return wrapError(jobResult.getError());
        }
        final PaymentVariables paymentVariables = jobResult.getValue();
        if (!PurchaseUtils.isEmailOrLoggedIn(paymentVariables.getLoginStatus(), email)) {
            return wrapError(
                    new PurchaseError(
                            PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED,
                            "Email address required to complete purchase."
                    )
            );
        }
        return new JobResult<>(paymentVariables, null);
    }

    @Nonnull
    public JobResult<PaymentVariables> prepareForPayment(
            @Nonnull final String storeId,
            @Nonnull final PaymentData paymentData,
            @Nullable final Date purchaseDate
    ) {
        // The buyer's email is taken from the payment data itself, not from a separate argument.
        final JobResult<PaymentVariables> variables = fetchAndValidateVariables(storeId, paymentData.getEmailAddress(), purchaseDate);
        if (variables.hasError()) {
            return wrapError(variables.getError());
        }

        // The payment options and the amount due both come from the finalised order in the fetched
        // variables, so validation uses the server's figures rather than values from the caller.
        final PaymentOptionsInternal paymentOptions = variables.getValue().getFinalisedOrderInternal().getPaymentOptions();
        final PaymentVariables paymentVariables = variables.getValue();

        final JobResult<Void> result = verifyPaymentDataJob.validatePaymentData(
                paymentData,
                paymentOptions,
                false,
                paymentVariables.getFinalisedOrderInternal().getPaymentDue().getAmount()
        );

        if (result.hasError()) {
            return wrapError(result.getError());
        }

        // On success the caller gets the same variables that were validated, so they can be used
        // when building the request.
        return new JobResult<>(paymentVariables, null);
    }

    /**
     * Like prepareForPayment, but with two payment sources. The email and the purchase date come
     * from the caller and from PurchaseOptions rather than from the payment data.
     */
    @Nonnull
    public JobResult<PaymentVariables> prepareForSplitPayment(
            @Nonnull final String storeId,
            @Nonnull final PaymentData split,
            @Nonnull final PaymentData remainder,
            @Nullable final String email,
            @Nonnull final PurchaseOptions purchaseOptions
    ) {
        final JobResult<PaymentVariables> variables = fetchAndValidateVariables(storeId, email, purchaseOptions.getEffectivePurchaseDate());
        if (variables.hasError()) {
            return wrapError(variables.getError());
        }

        final PaymentVariables paymentVariables = variables.getValue();
        final FinalisedOrderInternal finalisedOrder = paymentVariables.getFinalisedOrderInternal();
        final PaymentOptionsInternal paymentOptions = finalisedOrder.getPaymentOptions();

        JobResult<Void> validationResult;
        // The split is validated first. If it fails, the remainder is never checked and the
        // split's error is returned.
        validationResult = verifyPaymentDataJob.validatePaymentData(split, paymentOptions, false, finalisedOrder.getPaymentDue().getAmount());
        if (validationResult.hasError()) {
            return wrapError(validationResult.getError());
        }

        // The remainder is checked against the same payment options and the same full amount due
        // from the finalised order as the split.
        validationResult = verifyPaymentDataJob.validatePaymentData(remainder, paymentOptions, false, finalisedOrder.getPaymentDue().getAmount());
        if (validationResult.hasError()) {
            return wrapError(validationResult.getError());
        }

        return new JobResult<>(paymentVariables, null);
    }

    /**
     * Gets a stored-value payment ready. Email is not enough here: the user has to be logged in.
     */
    @Nonnull
    public JobResult<PaymentVariables> prepareForStoredValuePayment(
            @Nonnull final String storeId
    ) {
        // The entitlement is checked before any fetch, so a caller without stored-value
        // entitlement gets an error without the variables ever being requested.
        if (!entitlements.hasStoredValue()) {
            return wrapError(
                    new PurchaseError(
                            PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED,
                            "See the 'Handling Errors from the SDK' page " +
                                    "(https://sdk-docs.example/handling-errors) for information about this error."
                    )
            );
        }

        // A null purchase date is always passed here. Only a successful fetch is checked for
        // login. A failed fetch is returned through wrapError.
        final JobResult<PaymentVariables> variables = getPaymentVariablesJob.getPaymentVariables(storeId, null);
        if (variables.hasError()) {
            return wrapError(variables.getError());
        }
        if (!variables.hasError() && !variables.getValue().getLoginStatus().isLoggedIn()) {
            return wrapError(
                    new PurchaseError(
                            PurchaseError.CODE_LOGGED_IN_USER_REQUIRED_FOR_STORE_VALUE_PAY,
                            "See the 'Handling Errors from the SDK' page " +
                                    "(https://sdk-docs.example/handling-errors) for information about this error."
                    )
            );
        }

        // Returns the fetched result itself, which on this path holds the variables and no error.
        return variables;
    }
}
