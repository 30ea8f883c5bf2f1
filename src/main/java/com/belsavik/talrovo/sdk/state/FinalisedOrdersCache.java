/*
 * Holds finalised orders in memory, keyed by their finalised-order id, so they can be fetched one
 * at a time or listed together. Adding an order whose id is already present replaces the earlier
 * one.
 */
package com.belsavik.talrovo.sdk.state;

import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FinalisedOrdersCache {

    @Nonnull
    private final Map<String, FinalisedOrderInternal> finalisedOrders = new HashMap<>();

    public void addFinalisedOrder(
        @Nonnull FinalisedOrderInternal finalisedOrder) {

        finalisedOrders.put(finalisedOrder.getFinalisedOrderId(), finalisedOrder);
    }

    @Nullable
    public FinalisedOrderInternal getFinalisedOrder(@Nonnull String finalisedOrderId) {
        // Returns null when no order has that id.
        return finalisedOrders.get(finalisedOrderId);
    }

    @Nonnull
    public List<FinalisedOrderInternal> getAllFinalisedOrders() {
        // The list follows HashMap iteration order, which is not the order the orders were added.
        Collection<FinalisedOrderInternal> orders = finalisedOrders.values();
        List<FinalisedOrderInternal> result = new ArrayList<>(orders.size());
        for (FinalisedOrderInternal order : orders) {
            Objects.requireNonNull(order);
            result.add(order);
        }
        // The values are copied into a new list before wrapping, so later adds do not show up in a
        // list already returned and callers cannot change the cache through it.
        return Collections.unmodifiableList(result);
    }
}
