/*
 * Resolves an order by ID from OrdersCache and turns it into a public OrderSummary through
 * OrderSummary.Factory. It does this as a UseCase whose execute() returns a JobResult. The ID is
 * fixed at construction, so each lookup needs its own instance. The nested Factory creates these
 * instances from a shared cache and summary factory. A missing order gives a PurchaseError with
 * the no-order-found code and no underlying error.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.state.OrdersCache;

import javax.annotation.Nonnull;

public class GetOrderSummaryByIdUseCase implements UseCase<OrderSummary> {

    @Nonnull
    private final OrdersCache ordersCache;

    @Nonnull
    private final OrderSummary.Factory orderSummaryFactory;

    /**
     * This is the only input that varies between instances; execute() reads the cache afresh on
     * every call.
     */
    @Nonnull
    private final String orderId;

    public GetOrderSummaryByIdUseCase(
            @Nonnull final OrdersCache ordersCache,
            @Nonnull final OrderSummary.Factory orderSummaryFactory,
            @Nonnull final String orderId
    ) {
        this.ordersCache = ordersCache;
        this.orderSummaryFactory = orderSummaryFactory;
        this.orderId = orderId;
    }

    @Nonnull
    @Override
    public JobResult<OrderSummary> execute() {
        // The lookup happens at execute time, not at construction, so an order added to the cache
        // after the use case was created is still found.
        final Order order = ordersCache.getOrder(orderId);

        if (order == null) {
            // The message points to an external error-handling page instead of describing the
            // cause, so the error code is what tells callers what went wrong.
            final PurchaseError error = new PurchaseError(PurchaseError.CODE_NO_ORDER_FOUND_WITH_GIVEN_ID,
                    "See the 'Handling Errors from the SDK' page "
                            + "(https://docs.example/wiki/x/handling-errors) for information about "
                            + "this error.",
                    null);

            return new JobResult<>(null, error);
        }

        // Conversion is left entirely to the factory, so callers receive a summary and never the
        // cached Order itself.
        final OrderSummary orderSummary = orderSummaryFactory.create(order);
        return new JobResult<>(orderSummary, null);
    }

    public static class Factory {

        @Nonnull
        private final OrdersCache ordersCache;

        @Nonnull
        private final OrderSummary.Factory orderSummaryFactory;

        public Factory(
                @Nonnull final OrdersCache ordersCache,
                @Nonnull final OrderSummary.Factory orderSummaryFactory
        ) {
            this.ordersCache = ordersCache;
            this.orderSummaryFactory = orderSummaryFactory;
        }

        /**
         * Binds the given order ID to the shared cache and summary factory.
         */
        @Nonnull
        public GetOrderSummaryByIdUseCase createUseCase(@Nonnull final String orderId) {
            return new GetOrderSummaryByIdUseCase(ordersCache, orderSummaryFactory, orderId);
        }
    }
}
