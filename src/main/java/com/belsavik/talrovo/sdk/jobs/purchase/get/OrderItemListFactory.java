/*
 * Builds OrderItem lists by two routes. One route takes an order's selected products and looks
 * each up in its available products. The other takes line items that already carry a
 * ProductSummary. Both routes go through a private builder that copies the external product
 * reference and journey id, passes the quantity through, and leaves the last two OrderItem
 * arguments null. Each source entry gives exactly one item, so quantities are kept as counts and
 * are not expanded.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.OrderItem;
import com.belsavik.talrovo.sdk.models.purchase.ProductSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class OrderItemListFactory {
    @Nonnull
    private OrderItem createOrderItem(@Nonnull Product product, @Nonnull Integer quantity) {
        return new OrderItem(
                product.getExternalProductReference(),
                product.getJourneyId(),
                quantity,
                null,
                null);
    }

    /**
     * Mirrors createOrderItem but reads from a ProductSummary, so both public methods produce
     * items of the same shape.
     */
    @Nonnull
    private OrderItem createOrderItemFromSummary(@Nonnull ProductSummary productSummary, @Nonnull Integer quantity) {
        return new OrderItem(
                productSummary.getExternalProductReference(),
                productSummary.getJourneyId(),
                quantity,
                null,
                null);
    }

    @Nonnull
    public List<OrderItem> createOrderItems(@Nonnull Order order) {
        final Map<Integer, Product> availableProducts = order.getAvailableProducts();
        final Map<Integer, Integer> selectedProducts = order.getSelectedProducts();

        // The list is presized to the number of selected entries because each entry yields exactly
        // one item.
        final List<OrderItem> orderItems = new ArrayList<>(selectedProducts.size());
        for (Map.Entry<Integer, Integer> selectedProductEntry : order.getSelectedProducts().entrySet()) {
            final Integer selectedProductIndex = selectedProductEntry.getKey();
            final Integer selectedProductQuantity = selectedProductEntry.getValue();
            // If a selected index has no matching available product, this gives null, and
            // createOrderItem then throws a NullPointerException when it reads the external
            // product reference.
            final Product product = availableProducts.get(selectedProductIndex);
            orderItems.add(createOrderItem(product, selectedProductQuantity));
        }
        return orderItems;
    }

    @Nonnull
    public List<OrderItem> createOrderItemsFromLineItems(@Nonnull List<LineItem> lineItems) {
        final List<OrderItem> orderItems = new ArrayList<>();
        // Each line item becomes one OrderItem that keeps its quantity, unlike PassListFactory,
        // which expands the quantity into separate passes.
        for (LineItem lineItem : lineItems) {
            orderItems.add(createOrderItemFromSummary(lineItem.getProduct(), lineItem.getQuantity()));
        }
        return orderItems;
    }
}
