/*
 * Adds a quantity of one offered product to a cached order and returns a summary of the new order,
 * or a result that holds only a purchase error. A negative quantity is refused first. Then the
 * order is read from the shared cache and the product is looked up among that order's offered
 * products. An update job checks the limits and builds a new order, which is written back to the
 * cache while the cache's monitor is still held. The summary is built after the lock is released.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.update;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.state.OrdersCache;

import javax.annotation.Nonnull;

public class AddProductToOrderUseCase {

    @Nonnull
    private final OrderSummary.Factory summaryFactory;

    @Nonnull
    private final UpdateOrderJob.Factory updateOrderJobFactory;

    /**
     * Shared store of orders, also used as the lock object. Each read, update and write here is
     * serialized against other code that synchronizes on the same instance, as
     * RemoveProductFromOrderUseCase does.
     */
    @Nonnull
    private final OrdersCache ordersCache;

    public AddProductToOrderUseCase(@Nonnull final OrderSummary.Factory summaryFactory,
                                    @Nonnull final UpdateOrderJob.Factory updateOrderJobFactory,
                                    @Nonnull final OrdersCache ordersCache) {
        this.summaryFactory = summaryFactory;
        this.updateOrderJobFactory = updateOrderJobFactory;
        this.ordersCache = ordersCache;
    }

    /**
     * Errors whose domain is exactly "purchase" are returned as they are. Any other error becomes
     * purchase code 900 with the original kept as its cause.
     */
    @Nonnull
    private JobResult<OrderSummary> wrapError(final Error error) {
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }
        return createErrorWithCause(
                900,
                "Unexpected error.",
                error);
    }

    @Nonnull
    private JobResult<OrderSummary> createError(final Integer errorCode,
                                                final String errorMessage) {
        final Error purchaseError = new PurchaseError(errorCode, errorMessage, null);
        return new JobResult<>(null, purchaseError);
    }

    @Nonnull
    private JobResult<OrderSummary> createErrorWithCause(final Integer errorCode,
                                                         final String errorMessage,
                                                         final Error cause) {
        final Error purchaseError = new PurchaseError(errorCode, errorMessage, cause);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Adds the specified number of times the specified ProductId to the selection
     * object. If the Product is either not offered or the request will result in a count over the max product limit
     * the method will return a JobResult with a value of null,
     * and an error of type PurchaseError.
     */
    @Nonnull
    public JobResult<OrderSummary> addProduct(final int productId,
                                              @Nonnull final String orderId,
                                              final int quantity) {
        // Zero passes this check and still runs the update job, which normally leaves the
        // selection as it was.
        if (quantity < 0) {
            return createError(PurchaseError.CODE_QUANTITY_CANNOT_BE_NEGATIVE,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.");
        }

        final Order updatedOrder;
        // Holding the monitor from the read to the write stops two concurrent calls from starting
        // from the same old selection and overwriting each other's change.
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

            // The job checks the product maximum before the group limit. Example: max 4, 3 already
            // selected, quantity 2 gives 4 < 2 + 3, so it returns an exceeds-max error and the
            // cache stays untouched.
            final JobResult<Order> jobResult =
                    updateOrderJobFactory.create(currentOrder, product, quantity).buildUpdatedOrder();
            if (jobResult.hasError()) {
                return wrapError(jobResult.getError());
            }

            updatedOrder = jobResult.getValue();
            ordersCache.addOrder(updatedOrder);
        }

        // Built from the local reference outside the lock, so creating the summary does not block
        // other order updates.
        final OrderSummary orderSummary = summaryFactory.create(updatedOrder);
        return new JobResult<>(orderSummary, null);
    }
}
