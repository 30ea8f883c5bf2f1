/*
 * Builds a list of line item summaries from an order's selected-product map, one summary per map
 * entry, each made from the entry's key and its quantity.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.internal.models.purchase.LineItemSummary;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class LineItemSummaryListFactory {

    @Nonnull
    public List<LineItemSummary> createLineItemSummaries(@Nonnull final Order order) {
        final List<LineItemSummary> lineItemSummaries = new ArrayList<>();
        // The output order follows the iteration order of the map that getSelectedProducts
        // returns, and an empty map gives an empty list.
        for (final Map.Entry<Integer, Integer> selectedProductEntry : order.getSelectedProducts().entrySet()) {
            final LineItemSummary lineItemSummary = new LineItemSummary(
                    selectedProductEntry.getKey(),
                    selectedProductEntry.getValue());
            lineItemSummaries.add(lineItemSummary);
        }
        return lineItemSummaries;
    }
}
