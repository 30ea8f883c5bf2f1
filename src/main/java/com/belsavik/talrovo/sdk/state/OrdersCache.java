/*
 * Keeps orders in memory by order id. A second add with the same id replaces the first, and
 * looking up an unknown id returns null.
 */
package com.belsavik.talrovo.sdk.state;

import com.belsavik.talrovo.sdk.internal.models.purchase.Order;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class OrdersCache {
	
	@Nonnull
	private final Map<String, Order> ordersById = new HashMap<>();
	
	public void addOrder(@Nonnull Order order) {
		ordersById.put(order.getOrderId(), order);
	}

	@Nullable
	public Order getOrder(@Nonnull String orderId) {
		return ordersById.get(orderId);
	}
}
