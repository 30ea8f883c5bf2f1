/*
 * Gathers what a purchase needs before payment. It first checks that the SDK purchase mode is
 * configured, and that a given effective purchase date comes with the matching entitlement. It
 * then loads the finalised order from FinalisedOrdersCache, fetches the wallet ID and the login
 * status, and bundles them into PaymentVariables. The steps run in that order and the first
 * failure returns, so later lookups are skipped. Every failure passes through toFailureResult, so
 * callers receive purchase-domain errors.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentVariables;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.state.FinalisedOrdersCache;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetPaymentVariablesJob {

    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final ApiEntitlements apiEntitlements;
    @Nonnull
    private final FinalisedOrdersCache finalisedOrdersCache;
    @Nonnull
    private final GetWalletIdUseCase getWalletIdUseCase;
    @Nonnull
    private final GetLoginStatusUseCase getLoginStatusUseCase;

    public GetPaymentVariablesJob(
            @Nonnull final ApiEntitlements apiEntitlements,
            @Nonnull final FinalisedOrdersCache finalisedOrdersCache,
            @Nonnull final GetLoginStatusUseCase getLoginStatusUseCase,
            @Nonnull final GetWalletIdUseCase getWalletIdUseCase,
            @Nonnull final PurchaseModes purchaseModes
    ) {
        this.purchaseModes = purchaseModes;
        this.apiEntitlements = apiEntitlements;
        this.finalisedOrdersCache = finalisedOrdersCache;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
    }

    /**
     * Errors already in the "purchase" domain pass through unchanged; an error from any other
     * domain is wrapped as the cause of a PurchaseError with code 900 and the message "Unexpected
     * error.".
     */
    @Nonnull
    private JobResult<PaymentVariables> toFailureResult(@Nonnull final Error error) {
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        } else {
            final PurchaseError purchaseError =
                    new PurchaseError(900, "Unexpected error.", error);
            return new JobResult<>(null, purchaseError);
        }
    }

    @Nonnull
    public JobResult<PaymentVariables> getPaymentVariables(
            @Nonnull final String finalisedOrderId,
            @Nullable final Date effectivePurchaseDate
    ) {
        if (!purchaseModes.hasSdkMode()) {
            return toFailureResult(new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND,
                    "See the 'Handling Errors from the SDK' page (https://wiki.example/handling-errors) for information about this error."));
        }
        // A null date needs no entitlement; a non-null date without the effective-purchase-date
        // entitlement is refused before the order is looked up.
        if (effectivePurchaseDate != null && !apiEntitlements.hasEffectivePurchaseDate()) {
            return toFailureResult(
                new PurchaseError(PurchaseError.CODE_EFFECTIVE_PURCHASE_DATE_ENTITLEMENT_NEEDED,
                        "The api entitlement effective-purchase-date is required to perform a purchase with a specified date")
            );
        }

        final FinalisedOrderInternal finalisedOrder = finalisedOrdersCache.getFinalisedOrder(finalisedOrderId);
        // Only the cache is consulted; an order missing from it fails with
        // CODE_NO_FINALISED_ORDER_FOUND.
        if (finalisedOrder == null) {
            return toFailureResult(new PurchaseError(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND,
                    "No finalised order found with given ID"));
        }

        // The wallet ID is fetched before the login status, so after a wallet failure the login
        // status is never requested.
        final JobResult<String> walletIdResult = getWalletIdUseCase.getWalletId();
        if (walletIdResult.hasError()) {
            return toFailureResult(walletIdResult.getError());
        }
        final String walletId = walletIdResult.getValue();

        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return toFailureResult(loginStatusResult.getError());
        }
        final LoginStatus loginStatus = loginStatusResult.getValue();

        final PaymentVariables paymentVariables =
                new PaymentVariables(
                        finalisedOrder,
                        loginStatus,
                        walletId
                );

        return new JobResult<>(paymentVariables, null);
    }
}
