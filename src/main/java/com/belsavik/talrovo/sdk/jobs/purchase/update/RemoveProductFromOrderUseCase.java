package com.belsavik.talrovo.sdk.jobs.purchase.update;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.state.OrdersCache;

import javax.annotation.Nonnull;

/**
 * Removes units of one product from a cached order and returns a summary of the new order.
 * Failures come back as a JobResult with a null value and an error.
 */
public class RemoveProductFromOrderUseCase {

    @Nonnull
    private final OrdersCache ordersCache;

    @Nonnull
    private final UpdateOrderJob.Factory updateOrderJobFactory;

    @Nonnull
    private final OrderSummary.Factory summaryFactory;

    public RemoveProductFromOrderUseCase(@Nonnull final OrdersCache ordersCache,
                                         @Nonnull final UpdateOrderJob.Factory updateOrderJobFactory,
                                         @Nonnull final OrderSummary.Factory summaryFactory) {
        this.ordersCache = ordersCache;
        this.updateOrderJobFactory = updateOrderJobFactory;
        this.summaryFactory = summaryFactory;
    }

    /**
     * Maps the provided error to an SDK purchase error if it is not already.
     *
     * @param error The error to map to an SDK purchase error.
     * @return A JobResult containing a null value and an SDK purchase error.
     */
    @Nonnull
    private JobResult<OrderSummary> wrapError(final Error error) {
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }

        // Errors outside the purchase domain are wrapped by PurchaseError.unexpectedError.
        // Purchase errors are returned as they are.
        final Error purchaseError = PurchaseError.unexpectedError(error);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Creates a new SDK purchase error and packages it within a JobResult.
     *
     * @param errorCode The error code identifying the error.
     * @param errorMessage The error message describing the error.
     * @return A JobResult containing a null value and an SDK Purchase Error.
     */
    @Nonnull
    private JobResult<OrderSummary> createError(final Integer errorCode,
                                                final String errorMessage) {
        final Error purchaseError = new PurchaseError(errorCode, errorMessage, null);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Removes the specified number of times the specified ProductId from the selection
     * object. If the count drops to zero or below, the product is removed from the selection.
     * If the order or the product cannot be found, an error is returned.
     */
    @Nonnull
    public JobResult<OrderSummary> removeProduct(final int productId,
                                                 @Nonnull final String orderId,
                                                 final int quantity) {
        // Callers pass the positive number of units to remove. The sign is flipped below, so a
        // negative value here would mean adding and is rejected.
        if (quantity < 0) {
            return createError(PurchaseError.CODE_QUANTITY_CANNOT_BE_NEGATIVE,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
        }

        final JobResult<Order> jobResult;
        // This locks the same monitor as the add use case, so read, update and write-back run as
        // one step against concurrent changes.
        synchronized (ordersCache) {
            final Order currentOrder = ordersCache.getOrder(orderId);
            if (currentOrder == null) {
                return createError(PurchaseError.CODE_NO_ORDER_FOUND_WITH_GIVEN_ID,
                        "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
            }

            final Product product = currentOrder.getAvailableProducts().get(productId);
            if (product == null) {
                return createError(PurchaseError.CODE_NO_PRODUCT_FOUND_WITH_GIVEN_ID,
                        "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
            }

            // The count is negated so the shared update job treats it as a decrease. With 2
            // selected and quantity 5, the job clamps at 0 and drops the entry instead of storing
            // -3. A decrease only fails a limit check if the stored count already exceeds that
            // limit.
            jobResult = updateOrderJobFactory.create(currentOrder, product, -quantity).buildUpdatedOrder();
            if (jobResult.hasError()) {
                return wrapError(jobResult.getError());
            }

            // Written back only on success. A failed update leaves the cached order unchanged.
            ordersCache.addOrder(jobResult.getValue());
        }

        // Built outside the lock from the job's updated order.
        final OrderSummary orderSummary = summaryFactory.create(jobResult.getValue());
        return new JobResult<>(orderSummary, null);
    }
}
