/*
 * Completes an externally provisioned order as a use case that returns no value. It fails at once
 * unless the purchase modes include external provisioning; otherwise it syncs tickets if needed
 * and reports only whether the sync failed. Errors from the sync that are not in the purchase
 * domain are wrapped in a PurchaseError with code 900. The Factory holds the shared purchase modes
 * and sync executor, so a new use case can be made for each ExternalOrderRequest.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.ExternalOrderRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.models.wallet.WalletStatus;

import javax.annotation.Nonnull;

public class CompleteExternalOrderRequestUseCase implements UseCase<Void> {

    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    @Nonnull
    private final ExternalOrderRequest externalOrderRequest;

    public CompleteExternalOrderRequestUseCase(
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final SyncTicketsJobExecutor syncTicketsJobExecutor,
            @Nonnull final ExternalOrderRequest externalOrderRequest
    ) {
        this.purchaseModes = purchaseModes;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.externalOrderRequest = externalOrderRequest;
    }

    /**
     * Uses the same rule as errorResult in Complete3DSPurchaseUseCase: purchase-domain errors pass
     * through, and any other error is nested inside code 900 "Unexpected error.".
     */
    @Nonnull
    private JobResult<Void> handleError(@Nonnull com.belsavik.talrovo.sdk.error.Error nestedError) {
        if (nestedError.getDomain().equals("purchase")) {
            return new JobResult<>(null, nestedError);
        }
        PurchaseError error = new PurchaseError(900,
                "Unexpected error.", nestedError);
        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<Void> createErrorResult(@Nonnull Integer errorCode, @Nonnull String errorDescription) {
        final PurchaseError error = new PurchaseError(errorCode, errorDescription);
        return new JobResult<>(null, error);
    }

    @Override
    @Nonnull
    public JobResult<Void> execute() {
        // Checked first so that no ticket sync is attempted when external provisioning is not
        // among the purchase modes.
        if (!purchaseModes.hasExternalProvisioning()) {
            return createErrorResult(PurchaseError.CODE_EXTERNAL_PROVISIONING_PURCHASE_MODE_NOT_FOUND, "See the \'Handling Errors from the SDK\' page (https://wiki.example/wiki/x/JrNsAw) for information about this error.");
        }

        // The returned WalletStatus is not kept; only success or failure affects the result.
        final JobResult<WalletStatus> result = syncTicketsJobExecutor.syncIfNeeded();

        if (result.hasFailed()) {
            return handleError(result.getFailure());
        } else {
            // Success carries no value, so both the success and failure sides of the JobResult are
            // null.
            return new JobResult<>(null, null);
        }
    }

    /**
     * Holds the dependencies that stay the same between requests, so callers supply only the
     * ExternalOrderRequest when creating a use case.
     */
    public static class Factory {
        @Nonnull
        private final PurchaseModes purchaseModes;
        @Nonnull
        private final SyncTicketsJobExecutor syncTicketsJobExecutor;

        public Factory(
                @Nonnull final PurchaseModes purchaseModes,
                @Nonnull final SyncTicketsJobExecutor syncTicketsJobExecutor
        ) {
            this.purchaseModes = purchaseModes;
            this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        }

        @Nonnull
        public CompleteExternalOrderRequestUseCase create(@Nonnull final ExternalOrderRequest externalOrderRequest) {
            return new CompleteExternalOrderRequestUseCase(purchaseModes, syncTicketsJobExecutor, externalOrderRequest);
        }
    }
}
