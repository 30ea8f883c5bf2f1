package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Sums the price of every selected product, weighted by its selected quantity, into a single
 * Price.
 */
public class GetTotalPriceOfSelectedProductsFunction {
    @Nonnull
    public Price getTotalPrice(@Nonnull Order order) {
        final Map<Integer, Product> availableProducts = order.getAvailableProducts();
        final Map<Integer, Integer> selectedProducts = order.getSelectedProducts();
        // The currency is taken from whichever available product the map yields first, so all
        // available products are assumed to share one currency. An empty availableProducts map
        // gives an empty currency code.
        final String currencyCode = availableProducts.isEmpty()
                ? "" : availableProducts.values().iterator().next().getPrice().getCurrencyCode();
        int amount = 0;
        for (Map.Entry<Integer, Integer> selectedProductEntry : selectedProducts.entrySet()) {
            final Integer selectedProductIndex = selectedProductEntry.getKey();
            final Integer selectedProductQuantity = selectedProductEntry.getValue();
            // Every selected index must be a key of availableProducts, otherwise product is null
            // and the next line throws.
            final Product product = availableProducts.get(selectedProductIndex);
            // Example: index 1 at 250 with quantity 2 plus index 4 at 100 with quantity 1 gives
            // 600. Int arithmetic wraps silently on overflow.
            amount += product.getPrice().getAmount() * selectedProductQuantity;
        }
        return new Price(currencyCode, amount);
    }
}
