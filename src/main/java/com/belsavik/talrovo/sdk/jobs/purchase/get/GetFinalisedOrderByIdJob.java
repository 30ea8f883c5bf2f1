/*
 * Looks up a finalised order by ID in FinalisedOrdersCache and wraps the outcome in a JobResult. A
 * miss becomes a PurchaseError with the no-finalised-order-found code and no underlying error, and
 * a hit is returned as the value.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.state.FinalisedOrdersCache;

import javax.annotation.Nonnull;

public class GetFinalisedOrderByIdJob {

    @Nonnull
    private final FinalisedOrdersCache finalisedOrdersCache;

    public GetFinalisedOrderByIdJob(
            @Nonnull final FinalisedOrdersCache finalisedOrdersCache
    ) {
        this.finalisedOrdersCache = finalisedOrdersCache;
    }

    @Nonnull
    public JobResult<FinalisedOrderInternal> getFinalisedOrder(@Nonnull final String orderId) {
        final FinalisedOrderInternal finalisedOrder = finalisedOrdersCache.getFinalisedOrder(orderId);

        // A null from the cache means there is no entry for this ID, and no other source is tried.
        if (finalisedOrder == null) {
            final PurchaseError error = new PurchaseError(
                    PurchaseError.CODE_NO_FINALISED_ORDER_FOUND,
                    "No finalised order found with given ID",
                    null
            );
            return new JobResult<>(null, error);
        }

        // The cached instance itself is the value, with a null error.
        return new JobResult<>(finalisedOrder, null);
    }
}
