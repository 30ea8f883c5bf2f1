/*
 * Finishes a payment the external gateway has taken. execute checks the purchase mode and uses the
 * request's reference to find the finalised order in the shared cache. It then records the order
 * as succeeded in the order progress store and runs a ticket sync if one is needed. Factory keeps
 * the shared cache, store, modes and sync executor, so each request gets its own use case.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.talrovo.sdk.models.wallet.WalletStatus;
import com.belsavik.talrovo.sdk.state.FinalisedOrdersCache;

import javax.annotation.Nonnull;

/**
 * Completes a purchase paid on the external payment gateway: the finalised order the request was
 * built for is marked succeeded and the tickets are synced. Needs the external MPG purchase mode.
 */
public class CompleteExternalPaymentRequestUseCase implements UseCase<Void> {

    @Nonnull
    private final FinalisedOrdersCache finalisedOrdersCache;
    @Nonnull
    private final OrderProgressStore orderProgressStore;
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    /**
     * The request whose reference names the order to complete; it is fixed for the life of this
     * use case.
     */
    @Nonnull
    private final ExternalPaymentRequest externalPaymentRequest;

    public CompleteExternalPaymentRequestUseCase(
            @Nonnull final FinalisedOrdersCache finalisedOrdersCache,
            @Nonnull final OrderProgressStore orderProgressStore,
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final SyncTicketsJobExecutor syncTicketsJobExecutor,
            @Nonnull final ExternalPaymentRequest externalPaymentRequest) {
        this.finalisedOrdersCache = finalisedOrdersCache;
        this.orderProgressStore = orderProgressStore;
        this.purchaseModes = purchaseModes;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.externalPaymentRequest = externalPaymentRequest;
    }

    @Override
    @Nonnull
    public JobResult<Void> execute() {
        // Checked first, so without the mode the cache and the store are not touched.
        if (!purchaseModes.hasExternalMpg()) {
            return new JobResult<>(null, new PurchaseError(PurchaseError.CODE_EXTERNAL_MPG_PURCHASE_MODE_NOT_FOUND));
        }

        // The request's reference is the finalised order id it was built for.
        final String finalisedOrderId = externalPaymentRequest.getRequestBody().getReference();
        // A missing reference, or an order no longer in the cache, stops here before anything is
        // marked or synced.
        if (finalisedOrderId == null || finalisedOrdersCache.getFinalisedOrder(finalisedOrderId) == null) {
            return new JobResult<>(null, new PurchaseError(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND,
                    PurchaseError.DESCRIPTION_NO_FINALISED_ORDER_FOUND));
        }
        // Marked before the sync runs, so a sync failure below still leaves the order recorded as
        // succeeded.
        orderProgressStore.markSucceeded(finalisedOrderId);

        final JobResult<WalletStatus> result = syncTicketsJobExecutor.syncIfNeeded();
        if (result.hasFailed()) {
            // A purchase-domain failure is returned as it is; any other failure is wrapped with
            // code 900 and kept as the cause.
            if (result.getFailure().getDomain().equals("purchase")) {
                return new JobResult<>(null, result.getFailure());
            }
            return new JobResult<>(null, new PurchaseError(900, "Unexpected error.", result.getFailure()));
        }
        // Success has neither a value nor an error.
        return new JobResult<>(null, null);
    }

    /**
     * Holds the shared dependencies so a new use case can be created for each external payment
     * request.
     */
    public static class Factory {
        @Nonnull
        private final FinalisedOrdersCache finalisedOrdersCache;
        @Nonnull
        private final OrderProgressStore orderProgressStore;
        @Nonnull
        private final PurchaseModes purchaseModes;
        @Nonnull
        private final SyncTicketsJobExecutor syncTicketsJobExecutor;

        public Factory(
                @Nonnull final FinalisedOrdersCache finalisedOrdersCache,
                @Nonnull final OrderProgressStore orderProgressStore,
                @Nonnull final PurchaseModes purchaseModes,
                @Nonnull final SyncTicketsJobExecutor syncTicketsJobExecutor) {
            this.finalisedOrdersCache = finalisedOrdersCache;
            this.orderProgressStore = orderProgressStore;
            this.purchaseModes = purchaseModes;
            this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        }

        /**
         * Each call gives a new use case for the given request, sharing this factory's
         * collaborators.
         */
        @Nonnull
        public CompleteExternalPaymentRequestUseCase create(@Nonnull final ExternalPaymentRequest externalPaymentRequest) {
            return new CompleteExternalPaymentRequestUseCase(finalisedOrdersCache, orderProgressStore,
                    purchaseModes, syncTicketsJobExecutor, externalPaymentRequest);
        }
    }
}
