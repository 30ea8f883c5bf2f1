package com.belsavik.talrovo.sdk.jobs.purchase.update;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Produces a new Order in which one product's selected count changes by a signed amount, after the
 * per-product and group limits are checked. The given order's selection map is copied, never
 * modified.
 */
public class UpdateOrderJob {

    @Nonnull
    private final Order order;

    /**
     * The Product to apply the quantity changes to.
     */

    @Nonnull
    private final Product product;

    /**
     * The signed amount to alter the quantity of the specified Product in the specified Order.
     */
    @Nonnull
    private final Integer quantity;

    public UpdateOrderJob(@Nonnull final Order order, @Nonnull final Product product,
                          @Nonnull final Integer quantity) {
        this.order = order;
        this.product = product;
        this.quantity = quantity;
    }

    /**
     * Check if adding the product currently specified on the object would push the total number of products
     * of the same purchase group in the Order over the group limit.
     *
     * @return True if the group limit is breached, False otherwise or if a group or group limit is not present.
     */
    private boolean exceedsGroupLimit() {
        final String groupName = product.getPurchaseGroupName();
        final Integer groupMax = product.getPurchaseGroupLimit();

        // A product without both a group name and a group limit is never rejected by this check.
        if (groupName == null || groupMax == null) {
            return false;
        }

        final int currentQuantityOfGroup;
        final Map<Integer, Product> products = order.getAvailableProducts();
        final Map<Integer, Integer> selection = order.getSelectedProducts();

        int groupCount = 0;
        // Sums the selected counts of every product in the same group, including this product's
        // own current count. Selected ids missing from the available products are skipped.
        for (final Map.Entry<Integer, Integer> productSelectionCount : selection.entrySet()) {
            final Product p = products.get(productSelectionCount.getKey());
            if (p != null && groupName.equals(p.getPurchaseGroupName())) {
                groupCount += productSelectionCount.getValue();
            }
        }

        currentQuantityOfGroup = groupCount;

        // Example: with limit 4 and 3 already in the group, adding 2 gives 5 and is rejected,
        // while adding 1 gives exactly 4 and passes.
        return groupMax < quantity + currentQuantityOfGroup;
    }

    /**
     * Check if adding the product currently specified on the object would push the total number of this product
     * in the Order over the product max.
     *
     * @return True if the product max is breached, False otherwise.
     */
    private boolean exceedsMaxQuantity() {
        final Integer productId = product.getId();
        final int maxQuantity = product.getMaxQuantity();

        final Map<Integer, Integer> selectedProducts = order.getSelectedProducts();
        final int currentQuantity;
        if (selectedProducts.containsKey(productId)) {
            currentQuantity = selectedProducts.get(productId);
        } else {
            currentQuantity = 0;
        }

        // Example: with max 3 and 2 selected, adding 1 passes and adding 2 fails. A negative
        // quantity passes whenever the current count is within the max.
        return maxQuantity < quantity + currentQuantity;
    }

    /**
     * Builds a new order whose quantity selection is a combination of the current selection and the requested
     * change if it is allowed by the definition of the product and existing items in the order.
     *
     * @return A JobResult with the updated order, or an error if a purchase limit would be exceeded.
     */
    @Nonnull
    public JobResult<Order> buildUpdatedOrder() {
        // The per-product limit is checked first, so when both limits are breached the
        // max-purchase error is the one reported.
        if (exceedsMaxQuantity()) {
            final Error error = new PurchaseError(
                    PurchaseError.CODE_EXCEEDS_MAX_PURCHASE_LIMIT,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                    null);
            return new JobResult<>(null, error);
        }

        if (exceedsGroupLimit()) {
            final Error error = new PurchaseError(
                    PurchaseError.CODE_EXCEEDS_GROUP_PURCHASE_LIMIT,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                    null);
            return new JobResult<>(null, error);
        }

        final Integer productId = product.getId();

        final Map<Integer, Integer> originalSelection = order.getSelectedProducts();
        // A copy, so the current order's selection map is never changed. Existing entries keep
        // their order.
        final Map<Integer, Integer> updatedSelection = new LinkedHashMap<>(originalSelection);

        if (updatedSelection.containsKey(productId)) {
            int quantityForProduct = updatedSelection.get(productId);
            // Clamped at zero. For example, 2 selected with quantity -5 gives 0, not -3.
            quantityForProduct = Math.max(quantityForProduct + quantity, 0);

            // This code never stores a zero or negative count.
            if (quantityForProduct > 0) {
                updatedSelection.put(productId, quantityForProduct);
            } else {
                // Remove the entry if quantity drops to or below zero.
                updatedSelection.remove(productId);
            }
        } else {
            // A decrease or zero for a product that is not selected leaves the selection
            // unchanged.
            if (quantity > 0) {
                updatedSelection.put(productId, quantity);
            }
        }

        // Every field except the selection is carried over from the current order. A field added
        // to Order must also be copied here, or it is lost on every update.
        final Order newOrder = new Order.Builder()
                .setAvailableProducts(order.getAvailableProducts())
                .setOrderId(order.getOrderId())
                .setMultiLegJourneyId(order.getMultiLegJourneyId())
                .setPreviousTransferAgencyId(order.getPreviousTransferAgencyId())
                .setNextTransferAgencyId(order.getNextTransferAgencyId())
                .setSelectedProducts(updatedSelection)
                .setSelectionKeys(order.getSelectionKeys())
                .setStartTimeStamp(order.getStartTimestamp())
                .setOriginStation(order.getOriginStation())
                .setDestinationStation(order.getDestinationStation())
                .setAbtTravelTokenId(order.getAbtTravelTokenId())
                .setUnsupportedProductsCount(order.getUnsupportedProductsCount())
                .setSupportsPromotionCodes(order.supportsPromotionCodes())
                .build();

        return new JobResult<>(newOrder, null);
    }

    public static class Factory {

        @Nonnull
        public UpdateOrderJob create(@Nonnull final Order order, @Nonnull final Product product,
                                     @Nonnull final Integer quantity) {
            return new UpdateOrderJob(order, product, quantity);
        }
    }
}
